/*
 * Square ring progress indicator that draws a background ring and a foreground arc for the current
 * progress. It also draws three lines of text inside: a caption above, the progress number with a
 * percent sign in the middle, and a unit label below. Attributes are read once into fields, and
 * the geometry and paints are then built from them. onMeasure stores the square's side in
 * measuredSize, and onDraw derives every radius, position and text size from that value and
 * innerOffset on each draw.
 */
package com.lorrato.drivertestapp.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.obvetro.drivertestapp.R;

public class CircularProgressBar extends ProgressBar {
    //文字颜色
    private static final int DEFAULT_TEXT_COLOR = 0x99999999;
    //默认文字内容
    private static final String EMPTY_TEXT = "";
    //默认的单位
    private static final String DEFAULT_UNIT = "及格率";
    //默认的圆环宽度
    private static final int DEFAULT_RING_WIDTH = 4;
    //背景的颜色，灰色
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFFF2F2F2;
    //进度条前景的颜色，蓝色
    private static final int DEFAULT_FOREGROUND_COLOR = 0xFF548AF7;

    //圆环上方的文本
    private String ringText;
    //总共文字的单位
    private String ringUnit;
    /**
     * Stroke width in pixels, shared by both ring paints; it also sets innerOffset so the stroke
     * stays inside the view.
     */
    private int ringWidth;
    //背景的颜色
    private int backgroundColor;
    //进度条前景的颜色
    private int foregroundColor;
    //百分比的文字的颜色
    private int valueColor;
    //单位和上方文字的颜色
    private int textColor;
    //绘制背景圆环的画笔
    private Paint backgroundPaint;
    //绘制进度的画笔
    private Paint progressPaint;
    //绘制文字的画笔
    private Paint textPaint;
    //设置进度条和控件内部的距离
    private int innerOffset;
    //圆的半径
    private int radius;
    //控件测量的尺寸
    private int measuredSize;
    /**
     * Bounds of the foreground arc, reused and refilled on every draw.
     */
    private RectF arcRect;
    private static final int DEFAULT_VALUE_COLOR = Color.BLACK;
    private Paint fillPaint;


    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Order matters: initGeometry needs ringWidth and initPaints needs the colors, and
        // readAttributes sets both.
        readAttributes(attrs);
        initGeometry();
        initPaints();
    }


    private int dpToPx(int dp) {
        Resources res = getResources();//获取资源
       return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    private void initGeometry() {
        // Half the stroke keeps the ring's outer edge inside the view, and 2dp is added as a
        // margin; for example, a 12px stroke at density 3 gives 6 + 6 = 12px.
        innerOffset = ringWidth / 2 + dpToPx(2);
        arcRect = new RectF();
    }

    private void initPaints() {
        //背景圆环
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStrokeWidth(ringWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        //前景圆环
        progressPaint = new Paint();
        progressPaint.setColor(foregroundColor);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    private void readAttributes(AttributeSet attrs) {
        TypedArray attributesArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        ringText = attributesArray.getString(R.styleable.CircleProgressBar_circle_ring_text);
        ringText = ringText == null ? EMPTY_TEXT : ringText;

        ringUnit = attributesArray.getString(R.styleable.CircleProgressBar_circle_ring_unit);
        ringUnit = ringUnit == null ? DEFAULT_UNIT : ringUnit;
        valueColor = attributesArray.getColor(R.styleable.CircleProgressBar_circle_ring_values_color, DEFAULT_VALUE_COLOR);
        textColor = attributesArray.getColor(R.styleable.CircleProgressBar_circle_ring_text_color, DEFAULT_TEXT_COLOR);
        // getDimension already gives pixels; only the default 4 is in dp, e.g. 12px at density 3.
        ringWidth = (int) attributesArray.getDimension(R.styleable.CircleProgressBar_circle_ring_width, dpToPx(DEFAULT_RING_WIDTH));
        backgroundColor = attributesArray.getColor(R.styleable.CircleProgressBar_circle_ring_background_color, DEFAULT_BACKGROUND_COLOR);
        foregroundColor = attributesArray.getColor(R.styleable.CircleProgressBar_circle_ring_foreground_color, DEFAULT_FOREGROUND_COLOR);
        attributesArray.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // ProgressBar's own drawing runs first, and the ring and text are painted on top of it.
        super.onDraw(canvas);
        // Example used below: measuredSize 200 and innerOffset 12 give radius 88 and center 100.
        radius = measuredSize / 2 - innerOffset;
        int center = measuredSize / 2;
        canvas.drawCircle(center, center, radius, backgroundPaint);
        arcRect.left = innerOffset;
        arcRect.top = innerOffset;
        arcRect.right = measuredSize - innerOffset;
        arcRect.bottom = measuredSize - innerOffset;
        // This is integer arithmetic: progress 37 of 100 gives 13320 / 100 = 133 degrees. getMax()
        // must be nonzero, or the division throws ArithmeticException.
        float sweepAngle = 360 * getProgress() / getMax();
        // Starting at -90 degrees puts the start of the arc at twelve o'clock, and it sweeps
        // clockwise from there.
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
        //这个是最大块源文本部分必须是最大的那部分;
        int diameter = (int) Math.sqrt(Math.pow(measuredSize, 2) + Math.pow(measuredSize, 2));
        // Half the square's diagonal minus the ring radius; in the example, 282 / 2 - 88 = 53.
        int textRadius = diameter / 2 - radius;//半径减去园的半径
        //最上面的y
        int top = (int) (textRadius * Math.sin(45));
        //最下面的
        int bottom = measuredSize - top;
        // Math.sin takes radians, so top = (int)(53 × 0.851) = 45 and bottom = 155. The 110px band
        // between them, split in four, gives textDistance 27, which drives every text size.
        int textDistance = Math.abs(bottom - top) / 4;

        //-----------------------------绘制上方文字----------------------------
        textPaint.setColor(textColor);
        // The caption and the unit use 0.8 × textDistance, which is 21.6px in the example; the
        // caption's baseline lands at 45 + 27 = 72.
        textPaint.setTextSize((float) (textDistance * 0.8));
        //设置正方形的中点
        float x = measuredSize / 2;
        canvas.drawText(ringText, x, top + textDistance, textPaint);
        //绘制下方的文本
        canvas.drawText(ringUnit, measuredSize / 2, bottom - textDistance / 8, textPaint);
//  ------------------------------绘制百分比-----------------------------------
        textPaint.setColor(valueColor);
        //设置百分号 的字体大小
        textPaint.setTextSize((float) (textDistance * 1.5));
        // Shows the raw progress value, not a share of getMax(), so the number reads as a
        // percentage only when max is 100.
        String text = String.valueOf(getProgress());
        //value 字体宽度;
        float valueTextWidth = textPaint.measureText(text);
        // Center-aligned at x 100 with its baseline at 100 + 13 = 113 in the example, at a size of
        // 1.5 × textDistance.
        canvas.drawText(text, measuredSize / 2, measuredSize / 2 + textDistance / 2, textPaint);
        //-------------------------------绘制百分比符号----------------------------
        textPaint.setColor(valueColor);
        textPaint.setTextSize((float) (textDistance * 0.8));
        // The center-aligned % sign is placed at the center plus two-thirds of the number's width,
        // which was measured at the larger size before the size changed.
        float percentX = measuredSize / 2 + valueTextWidth - valueTextWidth / 3f;
        canvas.drawText("%",percentX,measuredSize / 2 + textDistance / 2, textPaint);

    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //这里获取 width 和height 的最小值，保证控件是个正方形；
        measuredSize = Math.min(width, height);
        setMeasuredDimension(measuredSize, measuredSize);
    }

}
