/*
 * Boots the application from the manifest under Robolectric and checks, in one test, that
 * checked-in resources and the activity theme resolve. It extends no shared base, so no local
 * server or state reset is involved. It checks the app name, one colour, the theme assigned to
 * GuidePageActivity, and that the theme's colorPrimary resolves to the app's blue.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resource chain: the manifest's Application boots and the checked-in ids resolve. */
@RunWith(RobolectricTestRunner.class)
public class AppBootTest {

    @Test
    public void applicationBootsAndCheckedInIdsResolve() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Application here is this package's own class, not android.app.Application, so the
        // manifest must name it.
        assertTrue(app instanceof Application);
        assertEquals("驾考理论练习", app.getString(R.string.app_name));
        assertEquals(Color.parseColor("#FF2F2F"), app.getColor(R.color.red));
        ActivityInfo info = app.getPackageManager().getActivityInfo(new android.content.ComponentName(app,
                com.lorrato.drivertestapp.activity.GuidePageActivity.class), PackageManager.GET_META_DATA);
        assertEquals(R.style.Theme_Huoqiu, info.getThemeResource());
        android.util.TypedValue value = new android.util.TypedValue();
        // resolveRefs true follows colour references down to the final value, so value.data is an
        // ARGB int that can be compared with getColor.
        new android.view.ContextThemeWrapper(app, info.getThemeResource()).getTheme()
                .resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        assertEquals(app.getColor(R.color.blue), value.data);
    }
}
