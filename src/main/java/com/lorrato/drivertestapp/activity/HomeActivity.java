/*
 * Main screen with four tabs (index, video, study, me), each backed by a fragment that is created
 * on first show and afterwards only hidden and shown again, so its state is kept. Each tab tap
 * follows one order: status bar tint, clear all tab selections, hide every fragment, select the
 * tapped tab, show its fragment, then pause or resume the shared GSYVideoManager player, so
 * playback pauses whenever a non-video tab is chosen. showTab asks AdLoader for a "tab_" ad
 * whenever the index changes. A "page_home" ad is requested in initViews, and pageTracked, cleared
 * in onStop, decides whether a new intent requests a "home" ad. Back presses go to
 * SdkFacade.showHomeBackAd.
 */
package com.lorrato.drivertestapp.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.fragment.IndexFragment;
import com.lorrato.drivertestapp.fragment.MeFragment;
import com.lorrato.drivertestapp.fragment.StudyFragment;
import com.lorrato.drivertestapp.fragment.VideoFragment;
import com.obvetro.drivertestapp.R;
import com.obvetro.drivertestapp.databinding.ActivityHomeBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.outmanager.AdLoader;
import com.brivatec.gremorelib.outmanager.SdkFacade;

public class HomeActivity extends BaseActivity {

    ActivityHomeBinding binding;
    private FragmentManager fragmentManager;
    // 定义一下选项卡的碎片
    private IndexFragment indexFragment;
    private VideoFragment videoFragment;
    private MeFragment meFragment;
    private StudyFragment studyFragment;
    /**
     * True from initViews until onStop. While it is true, onNewIntent requests no "home" ad.
     */
    private boolean pageTracked = false;
    /**
     * Starts at 0, so the first showTab(0) in initViews requests no tab ad; only a switch to a
     * different index does.
     */
    private int currentTab = 0;

    @Override
    public boolean showHeader() {
        return false;
    }

    @Override
    protected View createContentView() {
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        SdkFacade.initHelpers();
        // Must run before the first showTab, which begins its transaction on fragmentManager.
        initFragmentManager();

        // 设置默认选项
        binding.indexTab.setSelected(true);
        showTab(0);
        //  为选项卡添加点击监听器
        binding.indexTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStatusBarDark(true);
                // 重置所有选项卡的状态
                resetTabSelection();
                // 隐藏所有的碎片
                hideAllFragments();
                // 设置点击的选项卡为选中状态
                binding.indexTab.setSelected(true);
                // 显示碎片
                showTab(0);
                GSYVideoManager.onPause();
            }
        });

        binding.videoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the video tab passes false to setStatusBarDark; the other three tabs pass
                // true.
                setStatusBarDark(false);
                // 重置所有选项卡的状态
                resetTabSelection();
                // 隐藏所有的碎片
                hideAllFragments();
                // 设置点击的选项卡为选中状态
                binding.videoTab.setSelected(true);
                // 显示碎片
                showTab(1);
                // Only the video tab resumes the shared player; the other tabs pause it, so
                // leaving video stops playback.
                GSYVideoManager.onResume(false);
            }
        });

        binding.studyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStatusBarDark(true);
                // 重置所有选项卡的状态
                resetTabSelection();
                // 隐藏所有的碎片
                hideAllFragments();
                // 设置点击的选项卡为选中状态
                binding.studyTab.setSelected(true);
                // 显示碎片
                showTab(2);
                GSYVideoManager.onPause();
            }
        });

        binding.meTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStatusBarDark(true);
                // 重置所有选项卡的状态
                resetTabSelection();
                // 隐藏所有的碎片
                hideAllFragments();
                // 设置点击的选项卡为选中状态
                binding.meTab.setSelected(true);
                // 显示碎片
                showTab(3);
                GSYVideoManager.onPause();
            }
        });

        // Set before the ad request, so a new intent arriving before the next onStop does not ask
        // for a "home" ad again.
        pageTracked = true;
        // When the "page_home" ad is dismissed, an interstitial follows. Its onPrepare closes the
        // home screen, and onShow and onClose open PrivacyActivity with "type" 1 and 0.
        AdLoader.showAdWhenReadyWithCallback(this, "page_home", new AdStateHandler() {
            @Override
            public void onDismiss(boolean noRetry) {
                SdkFacade.showInterstitialAd(HomeActivity.this, new com.brivatec.gremorelib.AdLifecycleListener(){

                    @Override
                    public void onPrepare() {
                        finish();
                    }

                    @Override
                    public void onShow() {
                        Intent intent = new Intent();
                        intent.putExtra("type",1);
                        intent.setClass(HomeActivity.this, PrivacyActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onClose() {
                        Intent intent = new Intent();
                        intent.putExtra("type",0);
                        intent.setClass(HomeActivity.this, PrivacyActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * 重置所有选项卡的状态
     */
    private void resetTabSelection() {
        binding.indexTab.setSelected(false);
        binding.videoTab.setSelected(false);
        binding.studyTab.setSelected(false);
        binding.meTab.setSelected(false);
    }


    /**
     * 根据传入的索引参数来显示对应的选项卡
     */
    private void showTab(int index) {
        // Adds a new fragment to R.id.main_content on first use, or shows the one already added.
        // Callers run hideAllFragments first; otherwise the previous fragment would stay visible
        // under the new one.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case 0:
                if (indexFragment == null) {
                    indexFragment = new IndexFragment();
                    transaction.add(R.id.main_content, indexFragment);
                } else {
                    transaction.show(indexFragment);
                }
                break;
            case 1:
                if (videoFragment == null) {
                    videoFragment = new VideoFragment();
                    transaction.add(R.id.main_content, videoFragment);
                } else {
                    transaction.show(videoFragment);
                }
                break;
            case 2:
                if (studyFragment == null) {
                    studyFragment = new StudyFragment();
                    transaction.add(R.id.main_content, studyFragment);
                } else {
                    transaction.show(studyFragment);
                }
                break;
            case 3:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.main_content, meFragment);
                } else {
                    transaction.show(meFragment);
                }
                break;
            // An index outside 0 to 3 commits an empty transaction but still updates currentTab
            // and requests a "tab_" ad for that index.
            default:
                break;
        }
        // Commits even after the activity state is saved, accepting that the change may not
        // survive a state restore.
        transaction.commitAllowingStateLoss();
        if (currentTab != index) {
            currentTab = index;
            // For example, going from index 0 to the video tab requests "tab_1", and tapping video
            // again requests nothing.
            AdLoader.showAd(this, "tab_" + index);
        }
    }

    /**
     * 隐藏所有的碎片
     */
    private void hideAllFragments() {
        // Only fragments created so far are hidden. This transaction is committed separately from
        // the one in showTab.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (indexFragment != null) {
            transaction.hide(indexFragment);
        }
        if (videoFragment != null) {
            transaction.hide(videoFragment);
        }
        if (studyFragment != null) {
            transaction.hide(studyFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 获取FragmentManager
     */
    private void initFragmentManager() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity here; what happens next is
        // left to SdkFacade.
        SdkFacade.showHomeBackAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkFacade.onPageHidden();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Asks for the "home" ad only after an onStop has cleared pageTracked. pageTracked is not
        // set again here.
        if (!pageTracked) {
            AdLoader.showAdWhenReady(this, "home");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so that the next onNewIntent requests the "home" ad.
        pageTracked = false;
        SdkFacade.onPageStopped();
    }
}
