/*
 * Stand-in for MPAndroidChart's LineDataSet (not served here): the points of one line and how it
 * is drawn. The label is only shown by a legend, which the stand-in chart does not draw. The
 * setters keep the shortened names the callers use.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

import chart.LineSet;

public class LineDataSet implements LineSet {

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

    /** setLineWidth(float), in dp. */
    public void f2(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** setCircleColor(int) */
    public void m2(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /** setCircleRadius(float), in dp. */
    public void s2(float radius) {
        circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /** setColor(int): the line's colour. */
    public void x1(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }
}
