/*
 * Stand-in for MPAndroidChart's line data-set interface (ILineDataSet), which the report screen
 * names chart.LineSet; it exists only with the MPAndroidChart stand-in, whose LineDataSet implements
 * it. Members: what the stand-in LineChart reads to draw a set.
 */
package chart;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface LineSet {

    List<Entry> getEntries();

    /** Line width in dp. */
    float getLineWidth();

    int getColor();

    int getCircleColor();

    /** Circle radius in dp. */
    float getCircleRadius();
}
