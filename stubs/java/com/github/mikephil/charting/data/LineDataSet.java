/*
 * Stand-in for MPAndroidChart's LineDataSet (not served here): the points of one line and how it
 * is drawn. The label is only shown by a legend, which the stand-in chart does not draw.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private float lineWidth = 1f;
    private int color = Color.DKGRAY;
    private int circleColor = Color.DKGRAY;
    private float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /** The line's colour. */
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }
}
