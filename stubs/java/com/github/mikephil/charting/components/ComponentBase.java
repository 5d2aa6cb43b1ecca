/*
 * Stand-in for MPAndroidChart's ComponentBase (not served here): a part of a chart that can be
 * switched off. The setter keeps the shortened name the callers use.
 */
package com.github.mikephil.charting.components;

public class ComponentBase {

    private boolean enabled = true;

    /** setEnabled(boolean) */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
