/*
 * Application subclass that, at process start, records the screen size, initialises preferences
 * and SdkFacade, tracks activity lifecycles and fetches a video list in the background. A
 * lifecycle callback counts started activities and marks the app as backgrounded when the count
 * reaches zero. On the next start of an activity other than GuidePageActivity, and only once the
 * SDK reports ready, it opens GuidePageActivity with an isFromAwake flag. The fetched list is
 * stored through PrefsManager.
 */
package com.lorrato.drivertestapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrato.drivertestapp.activity.GuidePageActivity;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseApplication;
import com.lorrato.drivertestapp.domian.VideoBean;
import com.obvetro.drivertestapp.BuildConfig;
import com.brivatec.gremorelib.outmanager.ActivityTracker;
import com.brivatec.gremorelib.outmanager.SdkFacade;

import app.core.ApiUrls;
import app.core.CommonUtils;
import app.core.PrefsManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Application extends BaseApplication {

    /**
     * Set when the started-activity count falls to zero and cleared on every activity start, so it
     * only affects the first start after a return from background.
     */
    private static boolean awakeFromBackground;
    /**
     * Number of activities between onStart and onStop; the clamp in onActivityStopped keeps it at
     * zero or above.
     */
    private static int startedCount;
    public static int screenHeight;
    public static int screenWidth;

    public void loadMusicList() {
        //1.新建一个OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        // The random number and the epoch seconds are appended straight after the base URL with no
        // separator. For example, 42 and 1000 give base + "421000", followed by the packageName
        // parameter.
        String randomNum = CommonUtils.randomNumber() + "";
        String timeStamp = CommonUtils.currentEpochSeconds() + "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", "com.example.sxjkydt");
        //2.构造一个Request请求对象
        Request request = new Request.Builder()
        .url(ApiUrls.musicListUrl() + randomNum + timeStamp + "&packageName=com.example.sxjkydt")
                .build();
        //3.构造一个Call对象
        Call call = okHttpClient.newCall(request);
        //4.执行异步请求并解析数据
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Runs on the OkHttp background thread. The whole body is parsed as one VideoBean;
                // an error status or a body without the list keeps the videos already stored.
                String body = response.body().string();
                if (!response.isSuccessful() || !JSON.isValidObject(body)) return;
                VideoBean videoBean = JSON.parseObject(body, VideoBean.class);
                if (videoBean.getData() != null) PrefsManager.saveVideos(videoBean.getData());

            }
        });
    }

    /**
     * 获取屏幕高度（px）
     */
    public int getScreenHeight(Context mContext) {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度（px）
     */
    public int getScreenWidth(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored in static fields in pixels, read once at startup.
        screenHeight = getScreenHeight(this);
        screenWidth = getScreenWidth(this);
        PrefsManager.getInstance().init();

        Map<String, Object> params = new HashMap<>();
        // 发布渠道
        params.put(SdkFacade.channelKey, "huawei");
        // 是否调试
        params.put(SdkFacade.debugKey, Boolean.FALSE);
        params.put(SdkFacade.expireTimeKey, BuildConfig.BUILD_TIME);
        // The channel, the debug flag and the build-time expiry go in one map;
        // SdkFacade.isSdkReady is checked later, before the awake redirect.
        SdkFacade.init(this, params);

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedCount++;
                // 当从后台切到前台时才会触发唤醒逻辑，启动页不生效
                if (awakeFromBackground && !(activity instanceof GuidePageActivity) && SdkFacade.isSdkReady()) {
                    Intent intent = new Intent(activity, GuidePageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isFromAwake", true);
                    activity.startActivity(intent);
                    // 取消转场动画，变成出现的效果
                    activity.overridePendingTransition(0, 0);
                }
                // Cleared after every start, so later starts in the same foreground session never
                // redirect.
                awakeFromBackground = false;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only BaseActivity screens are registered with ActivityTracker as the current
                // activity.
                if(activity instanceof BaseActivity){
                    ActivityTracker.setCurrentActivity(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) { }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount--;
                // Zero means no activity is started. Resetting the count to zero keeps an
                // unmatched stop from pushing it negative.
                if(startedCount <= 0){
                    awakeFromBackground = true;
                    startedCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) { }
        });
        // Runs last, after PrefsManager has been initialised, because the response handler saves
        // through it.
        loadMusicList();
    }
}
