/*
 * Fragment counterpart of BaseActivity: it registers on EventBus in onCreate, and onCreateView
 * returns a fresh LoadingPage that asks the subclass for its view and, once attached, sets up the
 * header and passes the content to initViews. Banner, sticky-event and navigation handling mirror
 * the activity, except that the header is hidden by default and the debounce window is 700 ms.
 */
package com.lorrato.drivertestapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorrato.drivertestapp.view.HeaderView;
import com.lorrato.drivertestapp.view.LoadingPage;
import com.obvetro.drivertestapp.R;
import com.brivatec.gremorelib.outmanager.BannerAdManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    protected LoadingPage loadingPage;
    protected HeaderView headerView;

    /**
     * Navigation debounce time in ms, kept separately from the host activity's.
     */
    private long lastClickTime = 0;


    protected abstract View createContentView();

    /**
     * 头部View
     */
    public boolean showHeader() {
        // Hidden by default; subclasses override this to show it.
        return false;
    }

    private void attachAdBanner() {
        if (getBannerContainer() == null) {
            return;
        }
        // The banner is attached through the host activity, so the fragment must be attached when
        // this runs in onResume.
        BannerAdManager.showBanner(getActivity(), getBannerContainer(), getClass().getSimpleName());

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
        // Called from onContentAttached before initViews, so headerView is ready there; the back
        // arrow calls goBack.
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
     * The title is empty unless a subclass overrides this.
     */
    protected String getTitleText() {
        return "";
    }

    /**
     * 初始化填充视图完毕后代码
     */
    protected abstract void initViews(View content);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Avoids a second register, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new LoadingPage is built on every view creation; unlike in the activity, no
        // setContentView is needed because this view is returned to the fragment manager.
        loadingPage = new LoadingPage(getActivity()) {
            @Override
            public View createContentView() {
                return BaseFragment.this.createContentView();
            }

            @Override
            protected void onContentAttached(View content) {
                setupHeader((LoadingPage) content);
                initViews(content);
            }
        };
        return loadingPage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy, the counterpart of onCreate, so a fragment whose view is
        // recreated keeps receiving events.
        EventBus.getDefault().unregister(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BaseEventBean eventBean){
        if (handleEvent(eventBean)) {
            EventBus.getDefault().removeStickyEvent(eventBean);
        }
    }

    /**
     * Return true when the event is consumed; false leaves it sticky for subscribers that register
     * later.
     */
    public abstract boolean handleEvent(BaseEventBean eventBean);


    @Override
    public void onResume() {
        super.onResume();
        attachAdBanner();
    }

    public void goBack() {
        // Back closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    public void navigateTo(Class<?> activity) {
        navigateToWithBundle(activity, null);
    }

    public void navigateToWithBundle(Class<?> activity, Bundle bundle) {
        if (!isRapidClick()) {
            Intent intent = new Intent(getActivity(), activity);
            if (bundle != null) intent.putExtras(bundle);
            startActivity(intent);
            // The transition belongs to the host activity, so the animation is set there.
            getActivity().overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
        }
    }

    public boolean isRapidClick() {
        // A tap at 1000 followed by one at 1500 gives 500 < 700, so it is rejected and stamped
        // 1500; a tap at 2300 then gives 800 and passes. The method is public, so subclasses can
        // debounce their own clicks with it.
        if (System.currentTimeMillis() - lastClickTime < 700) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    public void finishAllActivities() {
        ActivityStackManager.getInstance().finishAllActivities();
    }

    /**
     * 设置StatusBar字体颜色,是否黑色
     */
    public void setStatusBarDark(boolean dark) {
        // Sets the same flags as BaseActivity.setStatusBarDark, applied to the host window.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (dark) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
