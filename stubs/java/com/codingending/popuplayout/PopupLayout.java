/*
 * Stand-in for PopupLayout (com.codingending.popuplayout.PopupLayout, not served here). It shows
 * the given view in a plain Dialog placed at the given gravity; however the dialog goes away, the
 * dismiss listener is told.
 */
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopupLayout {

    public static int POSITION_CENTER = Gravity.CENTER;

    private final Dialog dialog;
    private DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    private PopupLayout(Context context, View view) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public static PopupLayout init(Context context, View view) {
        return new PopupLayout(context, view);
    }

    /** The position is a Gravity value. */
    public void show(int position) {
        dialog.getWindow().setGravity(position);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }
}
