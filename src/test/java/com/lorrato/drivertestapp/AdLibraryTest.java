/*
 * Drives the ad and consent behaviour through real screens. Robolectric launches HomeActivity,
 * clicks views and advances the main looper, then ShadowDialog and ShadowToast show what appeared.
 * Each test first gets AppTest's process reset and then this class's setup. A test that needs ads
 * raises the level and, through homeWithOpenLevel, waits for Home's own interstitials to close
 * before acting. Full-screen ads are detected by a depth-first search of a dialog's views for the
 * 关闭 label. Placeholder ads close themselves once enough looper time has passed, which is why
 * idleFor is used.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.AdStateHandler;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.fk.manager.AdjustManager;
import com.brivatec.gremorelib.fk.manager.UmengManager;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.QuestionBankActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appstate.AgreeState;

/**
 * The ad/config library as the app calls it, after consent. The ad level stays closed
 * unless a test opens it; the SDK stand-in serves placeholder ads labelled "广告".
 */
public class AdLibraryTest extends AppTest {

    @Before
    public void closeAdsAfterConsent() {
        AdSdkManager.setAdLevel(AdSdkManager.LEVEL_CLOSE, "test");
        AgreeState.setAgreed(true);
        chooseBank("小车", "car", "科目一", 0);
    }

    @Test
    public void sdkInitPreparesAnalyticsAndStartsThemOnConsent() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The app key comes from the library's resources and the channel is fixed, so both statics
        // are set during application startup, before any consent.
        assertEquals(app.getString(R.string.um_app_key), UMConfigure.sAppkey);
        assertEquals("huawei", UMConfigure.sChannel);
        // no other test of this class agrees through a dialog
        assertFalse(UmengManager.initialized);

        // Home asks for consent itself when the user has not agreed yet
        AgreeState.setAgreed(false);
        // Consent is cleared just before launch, so Home shows the policy dialog, and analytics
        // must stay off until the agree button is clicked.
        HomeActivity home = launch(HomeActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        assertFalse(UmengManager.initialized);
        // The agree click must both store consent and start analytics, and Home must not finish
        // because of it.
        click(policy.findViewById(R.id.btn_agree));
        assertTrue(AgreeState.isAgreed());
        assertTrue(UmengManager.initialized);
        // umeng's own full init completed
        assertTrue(UMConfigure.getInitStatus());
        assertFalse(home.isFinishing());
    }

    @Test
    public void adConfigFromTheServerIsKept() {
        launch(HomeActivity.class);
        // Polls for up to 10 s while idling the main looper, because the config comes from the
        // local server on a background thread and is posted back.
        waitUntil(() -> AdjustManager.getRiskConfig() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reward_code_id),
                AdjustManager.getRiskConfig().adInfo.rewardCodeId);
    }

    @Test
    public void closedLevelShowsNoAds() {
        HomeActivity home = launch(HomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // The index screen is the first fragment, and at the closed level its ad container has no
        // children.
        assertEquals(0, ((ViewGroup) indexView(home, com.obvetro.drivertestapp.R.id.ad_container)).getChildCount());

        // the reward gate lets the user through at once; the screen behind shows no ad either
        click(indexView(home, com.obvetro.drivertestapp.R.id.index_question_bank_iv));
        // No loading toast means the reward gate did not try to load an ad and let the user
        // straight through.
        assertNull(ShadowToast.getLatestToast());
        QuestionBankActivity bank = (QuestionBankActivity) follow(home);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, bank.getBannerContainer().getChildCount());
    }

    @Test
    public void pageInterstitialWhenLevelOpen() {
        // The index_type_ll click opens a new screen, and that screen's interstitial is expected
        // to be the latest dialog.
        HomeActivity home = homeWithOpenLevel();
        click(indexView(home, com.obvetro.drivertestapp.R.id.index_type_ll));
        Activity screen = follow(home);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(isAd(ad));
        // Advancing the looper 3100 ms is enough for the placeholder interstitial to dismiss
        // itself; the screen behind it must stay open.
        idleFor(3100);
        assertFalse(ad.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void bannerLandsInIndexScreen() {
        HomeActivity home = homeWithOpenLevel();
        ViewGroup container = (ViewGroup) indexView(home, com.obvetro.drivertestapp.R.id.ad_container);
        // Exactly one child: the placeholder banner, whose text includes 广告.
        assertEquals(1, container.getChildCount());
        assertTrue(hasText(container, "广告"));
    }

    @Test
    public void rewardGateShowsAdThenOpensQuestionBank() {
        HomeActivity home = homeWithOpenLevel();
        click(indexView(home, com.obvetro.drivertestapp.R.id.index_question_bank_iv));
        // With ads open, the gate shows a loading toast and a reward dialog and starts nothing
        // until that dialog closes.
        assertEquals("加载中，请稍后...", ShadowToast.getTextOfLatestToast());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(isAd(reward));
        assertNull(next(home));
        // Closing the reward ad is what starts QuestionBankActivity; the earlier next(home)
        // returned null because nothing had been started yet.
        click(textView(reward.getWindow().getDecorView(), "关闭"));
        assertFalse(reward.isShowing());
        assertEquals(QuestionBankActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void aFullScreenAdAskedForDuringItsLoadIsRefusedAtOnce() {
        HomeActivity home = homeWithOpenLevel();
        // A one-element array lets the anonymous handler record the outcome.
        boolean[] refused = {false};
        // The first call starts a load; the second arrives while that load is running and must
        // call onDismiss(false) before it returns, because nothing idles the looper before the
        // assert.
        FullInterstitialShower.loadAndShow(home, new AdStateHandler() {
        });
        FullInterstitialShower.loadAndShow(home, new AdStateHandler() {
            @Override
            public void onDismiss(boolean verified) {
                refused[0] = !verified;
            }
        });
        assertTrue(refused[0]);
    }

    /** At risk level Home's own interstitial comes first; the consent it asks for waits until it closes. */
    @Test
    public void riskLevelHomeAsksConsentAfterItsAdAndWhenItSkipsOne() {
        AdSdkManager.setAdLevel(AdSdkManager.LEVEL_RISK, "test");
        AgreeState.setAgreed(false);
        launch(HomeActivity.class);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(isAd(ad));
        // Only the ad is shown at this point; the consent dialog waits until the ad has closed.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        idleFor(3100);
        assertFalse(ad.isShowing());
        // Once the interstitial closes itself, the second shown dialog is the policy dialog with
        // its agree button.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).isShown());

        // a second Home within the risk level's 10 s loads no ad, and still asks
        launch(HomeActivity.class);
        // The count grows by one, not two, so the second launch showed only the consent dialog and
        // no ad.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).isShown());
    }

    @Test
    public void homeBackAsksBeforeLeaving() {
        HomeActivity home = launch(HomeActivity.class);
        // Back on Home does not finish the activity; after the looper runs, it shows the exit
        // dialog.
        home.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(hasText(exit.getWindow().getDecorView(), "确定要退出吗？"));
        // the centred title reads in full beside 关闭
        TextView title = exit.findViewById(R.id.tv_title);
        // The right edge of centred text is (view width + line width) / 2; for example, a width of
        // 300 and a line of 100 put it at 200, which must not pass the close button's left edge.
        float titleRight = (title.getWidth() + title.getLayout().getLineWidth(0)) / 2;
        assertTrue(titleRight <= exit.findViewById(R.id.btn_close).getLeft());
        // "再看看": stay on Home (the exit button ends the process)
        click(exit.findViewById(R.id.btn_cancel));
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }

    /** Home with the ad level opened, once its own two back-to-back interstitials have closed. */
    private static HomeActivity homeWithOpenLevel() {
        // The full level makes Home show two interstitials in a row; 6500 ms covers two of the
        // roughly 3 s self-closings used elsewhere.
        AdSdkManager.setAdLevel(AdSdkManager.LEVEL_FULL, "test");
        HomeActivity home = launch(HomeActivity.class);
        assertTrue(isAd(ShadowDialog.getLatestDialog()));
        idleFor(6500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    private static View indexView(HomeActivity home, int id) {
        // requireView throws if the first fragment has no view yet, so this is called only after
        // launch has idled the looper.
        return home.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(id);
    }

    private static Intent next(Activity from) {
        // Robolectric removes the intent it returns, so a second call sees only activities started
        // after the first call.
        return shadowOf(from).getNextStartedActivity();
    }

    /** A full-screen placeholder ad of the SDK stand-in is on screen. */
    private static boolean isAd(Dialog dialog) {
        // Requires a showing dialog whose decor view contains a 关闭 label; a null dialog or a
        // dismissed dialog counts as no ad.
        return dialog != null && dialog.isShowing() && textView(dialog.getWindow().getDecorView(), "关闭") != null;
    }

    private static boolean hasText(View view, String text) {
        return textView(view, text) != null;
    }

    private static TextView textView(View view, String text) {
        // contentEquals compares with the TextView's CharSequence, so styled text matches as well
        // as plain strings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order, returning the first match; a view that is not a ViewGroup
        // fails the loop condition at once and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
