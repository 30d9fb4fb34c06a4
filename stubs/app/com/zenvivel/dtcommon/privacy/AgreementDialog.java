/*
 * Stand-in for the maker's dtcommon AgreementDialog (not served by any registry): shows the privacy
 * text with agree and disagree buttons.
 */
package com.zenvivel.dtcommon.privacy;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AgreementDialog extends Dialog {
    private OnBtnClickListener listener;

    public AgreementDialog(Context context, String text) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setText(text);
        layout.addView(textView);
        layout.addView(button("同意", true));
        layout.addView(button("不同意", false));
        setContentView(layout);
    }

    private Button button(String label, boolean ok) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                if (ok) {
                    listener.onOkClick();
                } else {
                    listener.onUnOKClick();
                }
            }
        });
        return button;
    }

    public void setOkClick(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void onOkClick();

        void onUnOKClick();
    }
}
