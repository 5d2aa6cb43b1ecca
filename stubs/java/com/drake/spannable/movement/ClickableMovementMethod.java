/*
 * Stand-in for drake spannable's ClickableMovementMethod (not served here): lets the ClickableSpans
 * of a TextView's text take taps, as the platform's LinkMovementMethod does.
 */
package com.drake.spannable.movement;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

public class ClickableMovementMethod extends LinkMovementMethod {

    private static ClickableMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }
}
