/*
 * Shows a short loading text and loads a rewarded video, then calls the caller's
 * ActionCallback.onFinish when the video is dismissed. When the ad level is off, the SDK fails to
 * initialise, or the risk level is set, onFinish is called at once and no ad is loaded. Only a
 * null or destroyed activity returns without calling it.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.hjq.toast.Toaster;
import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.databinding.ToastViewBinding;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.helper.RewardVideoShower;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;
import constants.AdTypeNames;

public class LoadingToast {

    private static List<String> messageHistory = new ArrayList<>();

    private static boolean loadingShown = false;
    /**
     * 当前显示的 Toast
     */
    private static Toast currentToast;

    /**
     * 显示加载中 Toast 并加载奖励视频广告
     *
     * @param activity 当前 Activity
     * @param pageTag  页面标识
     * @param callback 关闭全屏页面回调
     */
    public static void showLoading(Activity activity, String pageTag, ActionCallback callback) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The tracking query runs before the gates, so it happens even when onFinish is called at
        // once.
        AdjustManager.queryAdjustNow();
        if (!AdSdkManager.isAdLevelOpen()) {
            if (callback != null) callback.onFinish();
            return;
        }
        if (!AdSdkManager.initSdk()) {
            if (callback != null) callback.onFinish();
            return;
        }

        if (AdSdkManager.isRiskLevel()) {
            if (callback != null) callback.onFinish();
            return;
        }
        // This is a plain Toaster text message, shown before the load starts, so it appears even
        // when the load later fails.
        Toaster.show("加载中，请稍后...");
        // onFinish runs on any dismiss, a failed load included (onFinished(false) dismisses);
        // onError only reports the shown ad's eCPM.
        RewardVideoShower.load(activity, new AdStateHandler() {
            @Override
            public void onDismiss(boolean isAutoDismiss) {
                if (callback != null) {
                    callback.onFinish();
                }

            }

            @Override
            public void onError(String error) {
                // Errors are only reported under the rewarded-video type and the page tag. The
                // caller learns nothing from them.
                AdjustManager.reportAdEvent(AdTypeNames.REWARD_VIDEO, pageTag, error);
            }
        });
    }

    /**
     * 显示自定义 Toast
     */
    private static void showToast(
            Activity activity,
            String text
    ) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // 取消上一个提示，避免弹窗累积
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }

        // 初始化 ViewBinding
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(activity));

        Toast toast = new Toast(activity);
        toast.setView(binding.getRoot());

        //设置显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);

        //设置显示时长
        toast.setDuration(Toast.LENGTH_SHORT);

        binding.toastText.setText(text);

        toast.show();
        currentToast = toast;

    }

}
