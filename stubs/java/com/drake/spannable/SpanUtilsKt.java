/*
 * Stand-in for drake spannable's SpanUtils.kt extensions (not served here): setSpan with one span.
 */
package com.drake.spannable;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpanUtilsKt {

    /**
     * Applies one span to [start, end) and returns the spanned text. Text that cannot hold spans
     * is copied into a SpannableStringBuilder first; a Spannable is changed in place.
     */
    public static CharSequence setSpan(CharSequence text, Object what, int start, int end) {
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableStringBuilder(text);
        spannable.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
