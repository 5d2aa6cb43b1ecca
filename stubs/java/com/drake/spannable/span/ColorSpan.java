/*
 * Stand-in for drake spannable's ColorSpan (not served here), under the shortened name a_2 its
 * caller uses: a foreground colour span from a colour string such as "#21C894".
 */
package com.drake.spannable.span;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

public class a_2 extends ForegroundColorSpan {

    public a_2(String color) {
        super(Color.parseColor(color));
    }
}
