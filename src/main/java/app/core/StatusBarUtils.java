package app.core;

import android.content.Context;

public class StatusBarUtils {

    /**
     * Height of the system status bar in pixels, read from the framework's status_bar_height
     * dimension; 0 when the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which is why 0 is the fallback
        // height.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
