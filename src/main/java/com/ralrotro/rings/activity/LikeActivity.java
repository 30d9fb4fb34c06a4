/*
 * Shows the liked rings in a full-screen list. launch starts the activity, and onCreate builds a
 * RecyclerView in code, fills a RingsLibsAdapter once with the likes read from GlobalConfig, and
 * makes the list the whole content view.
 */
package com.ralrotro.rings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotro.rings.adapter.RingsLibsAdapter;
import com.ralrotro.rings.utils.GlobalConfig;

/**
 * 我的喜欢：列出喜欢的铃声
 */
public class LikeActivity extends AppCompatActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LikeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RingsLibsAdapter adapter = new RingsLibsAdapter(this);
        // The list is read only here, so unliking a row on this screen changes its label but
        // leaves the row in place until the activity is recreated.
        adapter.setData(GlobalConfig.getLikes(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }
}
