/*
 * Shows a title line above a WebView. launch packs the url and title into intent extras, and
 * onCreate reads both back to fill a vertical layout built in code.
 */
package com.ralrotro.rings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 显示标题并打开网页
 */
public class WebActivity extends AppCompatActivity {

    public static void launch(Activity activity, String url, String title) {
        // The extra keys "url" and "title" must match the keys read in onCreate.
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // A missing title extra gives null, which the TextView shows as empty text.
        title.setText(getIntent().getStringExtra("title"));
        layout.addView(title);
        WebView webView = new WebView(this);
        layout.addView(webView);
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
