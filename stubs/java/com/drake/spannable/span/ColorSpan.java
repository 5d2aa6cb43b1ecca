/*
 * Stand-in for drake spannable's ColorSpan (not served here): a foreground colour span from a
 * colour string such as "#21C894".
 */
package com.drake.spannable.span;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

public class ColorSpan extends ForegroundColorSpan {

    public ColorSpan(String color) {
        super(Color.parseColor(color));
    }
}
