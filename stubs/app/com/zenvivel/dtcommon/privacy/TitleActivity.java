/*
 * Stand-in for the maker's dtcommon policy screens (not served by any registry): a plain screen
 * that shows its title.
 */
package com.zenvivel.dtcommon.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

abstract class TitleActivity extends Activity {
    private final String title;

    TitleActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(title);
        setContentView(textView);
    }
}
