/*
 * Stand-in for the maker's dtcommon PraiseDialog (not served by any registry): the rating prompt
 * with thumb-up, complain, close and a "don't ask again" box.
 */
package com.zenvivel.dtcommon.privacy;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class PraiseDialog extends Dialog {

    public PraiseDialog(Context context, PraiseBtnClickListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button("好评", listener::onThumbUpClick));
        layout.addView(button("吐槽", listener::onComplainClick));
        layout.addView(button("关闭", listener::onCloseClick));
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText("不再提示");
        checkBox.setOnCheckedChangeListener((view, isChecked) -> listener.onCheckedClick(isChecked));
        layout.addView(checkBox);
        setContentView(layout);
    }

    private Button button(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            action.run();
            dismiss();
        });
        return button;
    }

    public interface PraiseBtnClickListener {
        void onThumbUpClick();

        void onComplainClick();

        void onCloseClick();

        void onCheckedClick(boolean isChecked);
    }
}
