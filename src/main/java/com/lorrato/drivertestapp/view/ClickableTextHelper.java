/*
 * Assembles text with tappable links for a TextView: each add call appends a chunk and marks the
 * given substrings with LinkSpans that carry a value, and applyTo installs the built text with
 * link clicks enabled. A tap on a span hands its value to the OnLinkClickListener passed to the
 * constructor. Each span reads the helper's current color and underline fields whenever it draws.
 * Call the add methods in display order and applyTo after them.
 */
package com.lorrato.drivertestapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvetro.drivertestapp.R;

/**
 * Builds one SpannableStringBuilder across calls; each add method appends its text, and its spans
 * are offset by the content appended before it.
 */
public class ClickableTextHelper {
    /**
     * Accumulates every chunk across add calls; its length before an append is the offset for that
     * chunk's spans.
     */
    private SpannableStringBuilder spannable;
    private Context context;
    private OnLinkClickListener listener;
    private boolean underlined;
    /**
     * Holds a color resource ID, not a color value, since LinkSpan resolves it through
     * getResources().getColor; starts as R.color.blue.
     */
    private int linkColor;

    public ClickableTextHelper(Context context, OnLinkClickListener listener) {
        this.spannable = new SpannableStringBuilder();
        this.context = context;
        this.listener = listener;
        this.underlined = false;
        this.linkColor = R.color.blue;
    }

    //适用于文本中只有一个链接
    public void addLink(String text,String link1Text,String link1) {
        // indexOf finds only the first occurrence, within text; the builder's length before the
        // append places it after the earlier content.
        int start1 = spannable.length() + text.indexOf(link1Text);
        // Example: the builder already holds "Hi, " (4 chars) and text is "See terms", so start1 =
        // 4 + 4 = 8 and end1 = 8 + 5 = 13.
        int end1 =  start1+link1Text.length();

        LinkSpan link1Span = new LinkSpan(link1);

        spannable.append(text);
        spannable.setSpan(link1Span, start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    //适用于文本中只有两个链接
    public void addTwoLinks(String text,String link1Text, String link2Text,String link1, String link2) {
        // All offsets are computed before the append, while spannable.length() is still the
        // pre-append length; the link substrings may appear in any order within text.
        int start1 = spannable.length() + text.indexOf(link1Text);
        int end1 =  start1+link1Text.length();
        int start2 = spannable.length() + text.indexOf(link2Text);
        int end2 =  start2+link2Text.length();

        LinkSpan link1Span = new LinkSpan(link1);
        LinkSpan link2Span = new LinkSpan(link2);

        spannable.append(text);
        spannable.setSpan(link1Span, start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(link2Span, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    //适用于文本中只有三个链接
    public void addThreeLinks(String text,String link1Text, String link2Text, String link3Text,String link1, String link2, String link3) {
        int start1 = spannable.length() + text.indexOf(link1Text);
        int end1 =  start1+link1Text.length();
        int start2 = spannable.length() + text.indexOf(link2Text);
        int end2 =  start2+link2Text.length();
        int start3 = spannable.length() + text.indexOf(link3Text);
        int end3 =  start3+link3Text.length();

        LinkSpan link1Span = new LinkSpan(link1);
        LinkSpan link2Span = new LinkSpan(link2);
        LinkSpan link3Span = new LinkSpan(link3);


        // Same offset rule as addLink.
        spannable.append(text);
        spannable.setSpan(link1Span, start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(link2Span, start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(link3Span, start3, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    }

    /**
     * linkColor must be a color resource ID; since spans read these fields at draw time, the new
     * style also affects links added earlier.
     */
    public void setLinkStyle(int linkColor,boolean underlined) {
        this.linkColor = linkColor;
        this.underlined = underlined;
    }

    public void applyTo(TextView textView) {
        textView.setHighlightColor(Color.TRANSPARENT); // 点击后背景消失
        textView.setText(spannable);
        // LinkMovementMethod routes taps on the ClickableSpans to LinkSpan.onClick; without it the
        // links do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Non-static, so each span reads the outer helper's listener, context, color and underline
     * fields rather than copies of them.
     */
    class LinkSpan extends ClickableSpan {
        private final String linkValue;

        public LinkSpan(String linkValue) {
            this.linkValue = linkValue;
        }

        @Override
        public void onClick(@NonNull View widget) {
            listener.onLinkClick(linkValue);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(linkColor)); // 设置链接颜色
            ds.setUnderlineText(underlined); // 设置是否显示下划线
        }
    }
}
