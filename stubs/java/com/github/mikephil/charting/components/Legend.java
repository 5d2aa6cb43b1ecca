/*
 * Stand-in for MPAndroidChart's Legend (not served here): the chart's legend, which the stand-in
 * chart does not draw; it can only be switched off.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
