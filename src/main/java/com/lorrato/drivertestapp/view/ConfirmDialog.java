/*
 * Confirmation dialog built from popup_layout that shows a message with a positive action, a
 * negative action and a close icon. Views are looked up in onCreate, which Dialog runs when the
 * dialog is first shown. setMessage and the button setters therefore work only after that; before
 * it the fields are null and the setters throw NullPointerException. The positive action and the
 * close icon dismiss the dialog, while the negative action only calls its listener.
 */
package com.lorrato.drivertestapp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetro.drivertestapp.R;

public class ConfirmDialog extends Dialog {
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;
    private ImageView cancelIcon;

    private LinearLayout negativeLayout;
    private View.OnClickListener positiveListener;

    private View.OnClickListener negativeListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_layout);

        messageView = findViewById(R.id.tv_message);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        cancelIcon = findViewById(R.id.cancel_iv);
        negativeLayout = findViewById(R.id.btn_negative_ll);

        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Stretches the window to the screen width; the height keeps its existing value.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        initListeners();
    }

    private void initListeners() {
        // Blocks dismissal by the back key and by an outside touch, leaving the positive button
        // and the close icon to close the dialog.
        setCancelable(false);
        positiveButton.setOnClickListener(this::onPositiveClick);
        // The click target is the layout around the negative text, not the text view itself.
        negativeLayout.setOnClickListener(this::onNegativeClick);
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog.this.dismiss();
            }
        });
    }


    private void onPositiveClick(View view) {
        if (positiveListener != null)
            positiveListener.onClick(view);
        // Dismisses after the listener runs, and also when no listener is set.
        dismiss();
    }

    private void onNegativeClick(View view) {
        // Does not dismiss; the listener must close the dialog if that is needed.
        if (negativeListener != null)
            negativeListener.onClick(view);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }


    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeListener = listener;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveListener = listener;
    }


}
