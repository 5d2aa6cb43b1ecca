/*
 * Splash screen that runs an SDK countdown, then either a progress animation with an ad or a
 * privacy policy dialog, and finally opens HomeActivity. Control goes initViews → loadSplashAd;
 * when the countdown finishes, it goes to startProgressAnimation if AdjustManager allows it, and
 * otherwise to showPrivacyDialog. The animator is shared state: the ad playback callback cancels,
 * pauses or resumes it; a cancel, or an end once an ad can be shown, calls enterHome; and the
 * dialog's fail path resumes or rebuilds it. enterHome saves a default driving-test type when none
 * exists, so later screens can read one.
 */
package com.lorrato.drivertestapp.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.obvetro.drivertestapp.databinding.ActivityGuidePageBinding;
import com.brivatec.gremorelib.AdLifecycleListener;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.outmanager.SdkFacade;
import com.brivatec.gremorelib.outmanager.SessionFlags;
import com.brivatec.gremorelib.utils.AppDialogs;

import app.core.PrefsManager;
import callback.ActivityLifecycleCallback;
import callback.PlaybackCallback;

public class GuidePageActivity extends BaseActivity {

    private ActivityGuidePageBinding binding;

    @Override
    public boolean showHeader() {
        return false;
    }

    @Override
    protected View createContentView() {
        binding = ActivityGuidePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Shared by the animation, the ad callbacks, the dialog and the destroy hook. It stays null
     * until startProgressAnimation first runs, which is why every callback checks it first.
     */
    ValueAnimator progressAnimator;

    @Override
    protected void initViews() {
        loadSplashAd();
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
     * ORs the new flags into the current ones instead of replacing them. With IMMERSIVE, the
     * hidden navigation bar stays hidden until the user swipes from the screen edge.
     */
    protected void hideSystemUi() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;  //防止隐藏导航栏后内容区变大
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;  //隐藏导航栏
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hideSystemUi();
    }

    public void loadSplashAd() {
        SdkFacade.startCountdown(new SdkFacade.CountdownListener() {
            @Override
            public void onProgress(int percent) {
                // The countdown percent goes straight to the bar. The channel label is filled on
                // the first tick where it is still empty and is not overwritten on later ticks.
                binding.progressBar.setProgress(percent);
                if (TextUtils.isEmpty(binding.channelView.getText())) {
                    binding.channelView.setText(SessionFlags.getChannel());
                }
            }

            @Override
            public void onFinish() {
                // Chooses the path after the countdown: the animated ad page, or the privacy
                // dialog with continueAnimating false, so a failing dialog builds a fresh
                // animator.
                if (AdjustManager.canGotoStartLoading()) {
                    startProgressAnimation();
                } else {
                    showPrivacyDialog(false);
                }
            }
        });
    }

    void startProgressAnimation() {
        SdkFacade.onPageStart(this);
        // Runs 0 to 100 over 3300 ms and repeats twice more, three runs in all (about 9.9 s)
        // before onAnimationEnd, unless a cancel comes first.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(3300);
        progressAnimator.setRepeatCount(2);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // The cast works because ofInt produces Integer values.
                binding.progressBar.setProgress((int) animation.getAnimatedValue());
                if (!TextUtils.isEmpty(SessionFlags.getChannel())) {
                    binding.channelView.setText(SessionFlags.getChannel());
                }
                // Called on every frame update. Its callbacks let the ad control the animator:
                // cancel leads to enterHome through onAnimationCancel, and pause and resume hold
                // and continue the progress.
                SdkFacade.showPageWithAd(GuidePageActivity.this, binding.adContainer, new PlaybackCallback() {
                    @Override
                    public void onCancel() {
                        if(progressAnimator != null){
                            progressAnimator.cancel();
                        }
                    }

                    @Override
                    public void onPause() {
                        if(progressAnimator != null){
                            progressAnimator.pause();
                        }
                    }

                    @Override
                    public void onResume() {
                        if(progressAnimator != null){
                            progressAnimator.resume();
                        }
                    }

                    @Override
                    public void onSkip() {
                        // A skip opens the privacy dialog with continueAnimating true, so if that
                        // dialog fails, the paused animator resumes instead of being rebuilt.
                        showPrivacyDialog(true);
                    }

                });
            }
        });
        // A cancel goes straight home, and drops the listeners so the end that follows it does not
        // enter again; a normal end goes home only if an ad can be shown, otherwise it plays once
        // more for 4 seconds.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animation.removeAllListeners();
                enterHome();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The fallback is a single extra run of 4 × 1000 ms with no repeats. Restarting
                // the same animator fires onAnimationEnd again, so this repeats in 4-second steps
                // until canShowAd returns true.
                if (SdkFacade.canShowAd()) {
                    enterHome();
                } else {
                    progressAnimator.setDuration(DateUtils.SECOND_IN_MILLIS * 4);
                    progressAnimator.setRepeatCount(0);
                    progressAnimator.start();
                    SdkFacade.resetPendingPage();
                    // The bar is drawn back to 0 for the new 4-second run.
                    binding.progressBar.setProgress(0);
                }
            }
        });
        progressAnimator.start();
    }

    private void enterHome() {
        // The destroy hook removes the animator's listeners, so neither an end nor a cancel can
        // call enterHome again once this activity is gone.
        SdkFacade.onActivityReady(this, new ActivityLifecycleCallback() {
            @Override
            public void onDestroy() {
                if (progressAnimator != null) {
                    progressAnimator.removeAllListeners();
                }
            }
        });
        PrefsManager.getInstance().setFirst(true);

        // Sets a default of 小车 / 科目一 only when none is saved, so a user's earlier choice is kept.
        // With car type "car" and stage number 0, ExamResultsActivity builds the grade key
        // "0car0".
        if(PrefsManager.getDrivingTestType() == null){
            DrivingTestTypeBean drivingTestTypeBean = new DrivingTestTypeBean();
            drivingTestTypeBean.setCarTypeNum("car");
            drivingTestTypeBean.setCarType("小车");
            drivingTestTypeBean.setLearningStageNum(0);
            drivingTestTypeBean.setLearningStage("科目一");
            PrefsManager.saveDrivingTestType(drivingTestTypeBean);
        }
        navigateTo(HomeActivity.class);
        // Finishing the splash keeps it out of the back stack behind HomeActivity.
        finish();
    }

    /**
     * continueAnimating is true only when called from the ad's skip callback. onPrepare closes the
     * splash, and onShow and onClose both open PrivacyActivity, differing only in the "type" extra
     * (1 and 0).
     */
    private void showPrivacyDialog(boolean continueAnimating) {
        AppDialogs.showPolicyDialog(this, new AdLifecycleListener() {
            @Override
            public void onPrepare() {
                finish();
            }

            @Override
            public void onShow() {
                Intent intent = new Intent();
                intent.putExtra("type",1);
                intent.setClass(GuidePageActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClose() {
                Intent intent = new Intent();
                intent.putExtra("type",0);
                intent.setClass(GuidePageActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFail() {
                SdkFacade.onAdClosed();
                // A resume happens only when continueAnimating is true and the animator exists and
                // is paused. In every other case, including a running animator,
                // startProgressAnimation replaces progressAnimator and registers the page with the
                // SDK again.
                if (continueAnimating) {
                    if (progressAnimator != null && progressAnimator.isPaused()) {
                        progressAnimator.resume();
                        return;
                    }
                }
                startProgressAnimation();
            }
        });
    }

}
