/*
 * Stand-in for MPAndroidChart's ILineDataSet (not served here): what the stand-in LineChart reads
 * to draw a set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    /** Line width in dp. */
    float getLineWidth();

    int getColor();

    int getCircleColor();

    /** Circle radius in dp. */
    float getCircleRadius();
}
