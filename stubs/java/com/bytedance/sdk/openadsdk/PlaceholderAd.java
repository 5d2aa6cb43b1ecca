// Stand-in part of the ad SDK (Pangle CSJ / GroMore mediation), which is not served: no ad network is
// reached. This builds what every stand-in ad shows, a plain coloured "广告" label, and the window a
// full-screen ad plays in, and runs the stand-in's callbacks on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class PlaceholderAd {

    /** How long a stand-in splash or full-screen ad stays up before it closes by itself. */
    static final long PLAY_MILLIS = 3000;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Amber label with dark text, so the placeholder reads as "an ad is here". */
    static TextView newView(Context context, String text, int minHeightDp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setBackgroundColor(Color.parseColor("#FFC31A"));
        view.setMinHeight((int) (minHeightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /**
     * Shows the placeholder in a full-screen window: onShow runs once the window is up, onClose
     * once it is gone, whether the user tapped "关闭" or the play time ran out.
     */
    static void showFullScreen(Activity activity, final Runnable onShow, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(newView(activity, "广告", 0),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.parseColor("#99000000"));
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad / 2, pad, pad / 2);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);

        final Runnable timeUp = new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        };
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                onShow.run();
                MAIN.postDelayed(timeUp, PLAY_MILLIS);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                MAIN.removeCallbacks(timeUp);
                onClose.run();
            }
        });
        dialog.show();
    }
}
