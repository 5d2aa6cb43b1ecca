/*
 * Image view that clips its drawing to a shape whose bottom edge is a curve. The curve bows upward
 * by the arcHeight attribute, so the image ends in an arch.
 */
package com.lorrato.drivertestapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obvetro.drivertestapp.R;

public class ArcImageView extends AppCompatImageView {

    private static final String TAG = "ArcImageView";
    private int arcHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcImageView);
        // A missing attribute gives 0, which puts the curve's control point on the bottom edge and
        // leaves that edge straight.
        arcHeight = typedArray.getDimensionPixelSize(R.styleable.ArcImageView_arcHeight, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        // The control point sits 2·arcHeight above the bottom because a quadratic curve's midpoint
        // lies halfway between the endpoints' midpoint and its control point. For example, height
        // 200 and arcHeight 20 put the control point's y at 160 and the middle of the curve at
        // 180.
        path.quadTo(getWidth() / 2, getHeight() - arcHeight * 2, getWidth(), getHeight());
        path.lineTo(getWidth(), 0);
        path.close();
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
