/*
 * Stand-in for ZLoading's ZLoadingDialog (not served here): a builder over a plain Dialog holding
 * a turning circle (the platform's ProgressBar) above a hint text; the setters configure them.
 */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {

    private final Dialog dialog;
    private final LinearLayout content;
    private final ProgressBar progressBar;
    private final TextView hintText;

    public ZLoadingDialog(Context context) {
        dialog = new Dialog(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        hintText = new TextView(context);
        hintText.setGravity(Gravity.CENTER);
        content.addView(progressBar);
        content.addView(hintText);
        dialog.setContentView(content);
    }

    /** The stand-in has one animation, the turning circle. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintText.setTextColor(color);
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText.setText(text);
        return this;
    }

    /** The circle turns at the platform's speed. */
    public ZLoadingDialog setDurationTime(double percent) {
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        content.setBackgroundColor(color);
        return this;
    }
}
