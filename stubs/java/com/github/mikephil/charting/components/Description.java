/*
 * Stand-in for MPAndroidChart's Description (not served here): the chart's description text, which
 * the stand-in chart does not draw; it can only be switched off.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
