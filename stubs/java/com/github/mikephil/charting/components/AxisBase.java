/*
 * Stand-in for MPAndroidChart's AxisBase (not served here): an axis's range, labels and grid lines.
 */
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class AxisBase extends ComponentBase {

    private float axisMinimum;
    private float axisMaximum;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** A forced label count leaves it no part, and the callers force it. */
    public void setGranularity(float granularity) {
    }

    /** Exactly count labels spread evenly from the minimum to the maximum (the callers force it). */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** The values the labels (and grid lines) are drawn at. */
    public List<Float> getLabelValues() {
        List<Float> values = new ArrayList<>();
        float step = (axisMaximum - axisMinimum) / (labelCount - 1);
        for (int i = 0; i < labelCount; i++) {
            values.add(axisMinimum + i * step);
        }
        return values;
    }
}
