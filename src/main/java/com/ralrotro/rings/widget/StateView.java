/*
 * Centered text view for a list's load-failure message; setMsg replaces its text.
 */
package com.ralrotro.rings.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表加载失败时显示的提示
 */
public class StateView extends TextView {
    public StateView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setMsg(String msg) {
        setText(msg);
    }
}
