/*
 * Abstract base for every screen: onCreate records the activity in ActivityStackManager, registers
 * it on the default EventBus and builds a LoadingPage whose callbacks ask the subclass for its
 * view, then install it, set up the header and call initViews. Sticky BaseEventBean events reach
 * handleEvent, and a true result removes them. The navigation helpers share one click debounce and
 * slide animations, finish adds the matching exit animation, and onDestroy undoes the registration
 * and the stack entry.
 */
package com.lorrato.drivertestapp.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrato.drivertestapp.activity.GuidePageActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.PrivacyActivity;
import com.lorrato.drivertestapp.view.HeaderView;
import com.lorrato.drivertestapp.view.LoadingPage;
import com.obvetro.drivertestapp.R;
import com.brivatec.gremorelib.outmanager.AdLoader;
import com.brivatec.gremorelib.outmanager.BannerAdManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    protected LoadingPage loadingPage;
    protected HeaderView headerView;

    /**
     * Time in ms of the last navigation attempt, shared by every navigate method; the start value
     * 0 lets the first call through.
     */
    private long lastClickTime = 0;

    /**
     * 填充主视图
     */
    protected abstract View createContentView();

    /**
     * 头部View
     */
    public boolean showHeader() {
        // Subclasses override this to hide the header bar.
        return true;
    }

    /**
     * 添加广告banner
     */
    private void attachAdBanner() {

        // The default container is null, so only subclasses that return one get a banner; it is
        // fetched twice, so it should return the same container each time.
        if (getBannerContainer() == null) {
            return;
        }
        BannerAdManager.showBanner(this, getBannerContainer(), getClass().getSimpleName());
    }

    /**
     * 获取广告banner
     */
    public FrameLayout getBannerContainer() {
        return null;
    }

    /**
     * 设置头部
     */
    private void setupHeader(LoadingPage root) {
        // Runs only from onContentAttached, after setContentView, so headerView is set before
        // initViews; the back arrow goes through goBack, which subclasses may override.
        headerView = root.getHeaderView();
        root.setHeaderVisible(showHeader());
        headerView.setTitle(getTitleText());
        headerView.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    /**
     * 设置标题
     */
    protected abstract String getTitleText();

    /**
     * 初始化填充视图完毕后代码
     */
    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed first so the stack order follows creation order; onDestroy removes the entry.
        ActivityStackManager.getInstance().pushActivity(this);
        setStatusBarDark(true);
        // EventBus rejects a second register of the same subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The activity's content view is only installed when LoadingPage calls onContentAttached,
        // and that view is cast to LoadingPage for the header.
        loadingPage = new LoadingPage(this) {
            @Override
            public View createContentView() {
                return BaseActivity.this.createContentView();
            }

            @Override
            protected void onContentAttached(View content) {
                BaseActivity.this.setContentView(content);
                setupHeader((LoadingPage) content);
                initViews();
            }
        };
        reportPageView();
    }

    //页面展示广告（首页、引导页、隐私页除外）
    private void reportPageView() {
        // Home, guide and privacy screens show no page ad; every other subclass does, on each
        // creation.
        if (this instanceof HomeActivity || this instanceof GuidePageActivity || this instanceof PrivacyActivity)
            return;
        AdLoader.showAd(this, getClass().getSimpleName());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().finishActivity(this);
    }

    /**
     * Sticky delivery hands the latest BaseEventBean to this screen on the main thread as soon as
     * it registers; removing the event once it is handled keeps screens that register later from
     * receiving it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BaseEventBean eventBean) {
        if (handleEvent(eventBean)) {
            EventBus.getDefault().removeStickyEvent(eventBean);
        }
    }

    /**
     * 处理eventBus
     *
     * @param eventBean
     * @return true 代表不进行消息粘性处理, false 当前事件会进入事件总线进行消息粘性
     */
    public abstract boolean handleEvent(BaseEventBean eventBean);

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onCreate: " + ActivityStackManager.getInstance().getTopActivity().getClass().getSimpleName());
        // Called on every resume, so returning to a screen asks for the banner again.
        attachAdBanner();
    }

    public void goBack() {
        finish();
    }

    public void navigateTo(Class<?> activity) {
        navigateToWithBundle(activity, null);
    }

    public void navigateToWithBundle(Class<?> activity, Bundle bundle) {
        // Rapid repeats are dropped silently, so a double tap opens only one screen.
        if (!isRapidClick()) {
            Intent intent = new Intent(this, activity);
            if (bundle != null) intent.putExtras(bundle);
            startActivity(intent);
            // The enter animation must follow startActivity to apply to this transition.
            overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
        }
    }

    public void navigateForResult(Class<?> activity) {
        navigateForResultWithBundle(activity, null);
    }

    public void navigateForResultWithBundle(Class<?> activity, Bundle bundle) {
        // Launches made this way report request code 0 to onActivityResult.
        navigateForResultWithCode(activity, bundle, 0);
    }

    public void navigateForResultWithCode(Class<?> activity, Bundle bundle, int requestCode) {
        if (!isRapidClick()) {
            Intent intent = new Intent(this, activity);
            if (bundle != null) intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
        }
    }

    /**
     * 重写系统字体大小
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Resets any system font scale to 1 so text sizes ignore the user's font setting; for
        // example, a scale of 1.3 is overwritten before the Resources are returned. The check
        // skips updateConfiguration when the scale is already 1.
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration configuration = res.getConfiguration();
            configuration.fontScale = 1f;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    private boolean isRapidClick() {
        // Every call updates lastClickTime, even a rejected one: with the last tap at 4500, a tap
        // at 5000 gives 500 < 1000 and is rejected; a tap at 5800 gives 800 and is still rejected;
        // a tap at 7000 gives 1200 and is allowed.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the keyboard for the view that still has focus, then plays the slide-out exit
        // animation.
        hideKeyboard();
        overridePendingTransition(R.anim.slide_in_stay, R.anim.slide_to_left);
    }

    //出栈直到某一个Activity
    public void finishUntil(Class activityClass) {
        // Finishes the screens above the newest instance of activityClass; if no instance is on
        // the stack, all screens are finished.
        ActivityStackManager.getInstance().popUntilClass(activityClass);
    }

    public void finishAllActivities() {
        ActivityStackManager.getInstance().finishAllActivities();
    }

    /**
     * 设置StatusBar字体颜色,是否黑色
     */
    public void setStatusBarDark(boolean dark) {
        // Clears translucent status so the flags take effect; each branch then sets the full flag
        // set, and LIGHT_STATUS_BAR gives dark status icons over content drawn under the bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (dark) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view's window token; with no focused view nothing happens.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
