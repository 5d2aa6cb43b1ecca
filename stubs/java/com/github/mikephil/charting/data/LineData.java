/*
 * Stand-in for MPAndroidChart's LineData (not served here): the data sets a LineChart draws.
 */
package com.github.mikephil.charting.data;

import java.util.List;

import chart.LineSet;

public class LineData {

    private final List<LineSet> dataSets;

    public LineData(List<LineSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<LineSet> getDataSets() {
        return dataSets;
    }
}
