/*
 * Hosts a CutRingsBaseFragment of type 3 in a frame layout built in code, so the ring library
 * shows the same listing as that fragment type.
 */
package com.ralrotro.rings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrotro.rings.R;
import com.ralrotro.rings.fragment.CutRingsBaseFragment;

/**
 * 铃声库：本机所有音频，与剪辑页的本地资源相同
 */
public class RingLibsActivity extends AppCompatActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RingLibsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id must be set before the transaction, because replace looks up its container by
        // R.id.container.
        container.setId(R.id.container);
        setContentView(container);
        CutRingsBaseFragment fragment = CutRingsBaseFragment.newInstance();
        // Type 3 is the type whose list the clip page test fills from the media store.
        fragment.setType(3);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
