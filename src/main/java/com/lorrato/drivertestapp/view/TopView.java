/*
 * Plain view that, on each measure pass, sets its layout height to the status bar height from
 * StatusBarUtils.
 */
package com.lorrato.drivertestapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.core.StatusBarUtils;

public class TopView extends View {
    public TopView(Context context) {
        this(context,null);
    }

    public TopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height= StatusBarUtils.getStatusBarHeight(getContext());
        // setLayoutParams requests another layout, so the new height takes effect on the next
        // pass; this pass keeps super's measurement.
        setLayoutParams(layoutParams);
    }
}
