/*
 * Stand-in for PopupLayout (com.codingending.popuplayout.PopupLayout, not served here), under the
 * shortened names its callers use. It shows the given view in a plain Dialog placed at the given
 * gravity; however the dialog goes away, the dismiss listener is told.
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

public class c_2 {

    /** POSITION_CENTER */
    public static int f = Gravity.CENTER;

    private final Dialog dialog;
    private b_2 dismissListener;

    /** DismissListener */
    public interface b_2 {
        void onDismiss();
    }

    private c_2(Context context, View view) {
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

    /** init(Context, View) */
    public static c_2 f(Context context, View view) {
        return new c_2(context, view);
    }

    /** show(int position): the position is a Gravity value. */
    public void m(int position) {
        dialog.getWindow().setGravity(position);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** dismiss() */
    public void b() {
        dialog.dismiss();
    }

    /** setDismissListener(DismissListener) */
    public void h(b_2 listener) {
        dismissListener = listener;
    }
}
