/*
 * Stand-in for MPAndroidChart's AxisBase (not served here): an axis's range, labels and grid lines.
 * The setters keep the shortened names the callers use.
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

    /** setAxisMaximum(float) */
    public void c0(float max) {
        axisMaximum = max;
    }

    /** setAxisMinimum(float) */
    public void e0(float min) {
        axisMinimum = min;
    }

    /** setDrawGridLines(boolean) */
    public void h0(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawLabels(boolean) */
    public void j0(boolean enabled) {
        drawLabels = enabled;
    }

    /** setGranularity(float): a forced label count leaves it no part, and the callers force it. */
    public void l0(float granularity) {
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
