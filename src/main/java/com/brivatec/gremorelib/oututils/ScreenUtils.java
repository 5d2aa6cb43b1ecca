package com.brivatec.gremorelib.oututils;

/**
 * Screen size of the device, in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        // This is the width in the current orientation, so it changes on rotation.
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
