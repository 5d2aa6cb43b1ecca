/*
 * Static helpers for the app version name, date and duration strings, a random ten-digit number, a
 * greeting chosen by the hour, the current epoch second and detaching a view from its parent; none
 * keep state between calls.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.Random;

public class CommonUtils {

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the package lookup throws NameNotFoundException.
        return versionName;
    }

    public static String getCurrentDate() {
        // Formats in the default time zone as year/month/day with slashes and zero-padded month
        // and day. Building a new formatter per call means no SimpleDateFormat instance is shared
        // between threads.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date curDate = new Date(System.currentTimeMillis());
        // 获取当前时间
        return sdf.format(curDate);
    }

    /**
     * 返回10位随机数字
     */
    public static long randomNumber(){
        // nextDouble is in [0, 1), so the product lies in [0, 9e9), and adding 1,000,000,000 gives
        // 1,000,000,000 to 9,999,999,999. For 0.5 the result is 4,500,000,000 + 1,000,000,000 =
        // 5,500,000,000.
        return (long) (new Random().nextDouble() * 9E09) + 1000000000L;
    }

    public static String getGreeting() {
        LocalTime currentTime = LocalTime.now();
        int hour = currentTime.getHour();

        // Hours 6–11 get the morning greeting, 12–13 the noon one and 14–17 the afternoon one.
        // Every other hour, 18–23 and 0–5, falls to the evening branch.
        if (hour >= 6 && hour < 12) {
            return "早上好";
        } else if (hour >= 12 && hour < 14) {
            return "中午好";
        } else if (hour >= 14 && hour < 18) {
            return "下午好";
        } else {
            return "晚上好";
        }
    }

    public static String formatDuration(long millis) {
        // Integer division drops leftover milliseconds, and hours do not wrap at 24. For example,
        // 3,725,400 ms is 3725 s, which gives 1 h, 2 min, 5 s and "01:02:05".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }
    /**
     * 获取当前系统时间戳
     */

    public static long currentEpochSeconds() {
        // Attaching the UTC offset and converting back yields the same instant, so the result is
        // whole seconds since the Unix epoch.
        return Instant.from(Instant.now().atOffset(ZoneOffset.UTC)).getLong(ChronoField.INSTANT_SECONDS);
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent viewParent = view.getParent();
        // Only a FrameLayout parent is detached from; a view inside any other ViewGroup stays
        // attached.
        if (viewParent instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(view);
        }
    }

}
