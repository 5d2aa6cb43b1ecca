/*
 * Stand-in for Toaster (com.hjq.toast Toaster/ToastUtils, not served here), under the shortened
 * name q_2 its callers use: init keeps the application, show puts the text up as a platform Toast.
 */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class q_2 {

    private static Application application;

    /** init(Application) */
    public static void l(Application app) {
        application = app;
    }

    /** show(CharSequence) */
    public static void I(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
