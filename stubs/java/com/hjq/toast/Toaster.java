/*
 * Stand-in for Toaster (com.hjq.toast.Toaster, not served here): init keeps the application, show
 * puts the text up as a platform Toast.
 */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class Toaster {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
