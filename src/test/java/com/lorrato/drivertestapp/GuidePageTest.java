/*
 * Starts the app's launcher activity the way the system does and follows it through the consent
 * flow. The flow covers the policy dialog, the retention dialog shown after a decline, the links
 * to the legal pages, and the move on to HomeActivity. Ads are closed before each test, and the
 * tests that need a splash ad or the foreground check raise the level themselves. Time is pushed
 * on with idleFor so the guide's delays and progress run. The consent answer is read back through
 * AgreeState. launchGuide takes the launcher class from the package manager's launch intent, and
 * next takes the activity the guide asked to start.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.view.ViewGroup;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.R;
import com.lorrato.drivertestapp.activity.GuidePageActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.PrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.core.PrefsManager;
import appstate.AgreeState;

/** The launcher's guide page, its consent dialogs and the way on to Home. */
public class GuidePageTest extends AppTest {

    @Before
    public void closeAds() {
        // Closed by default so no splash ad shifts the guide's timings; the tests that need ads
        // set LEVEL_FULL after this runs.
        AdSdkManager.setAdLevel(AdSdkManager.LEVEL_CLOSE, "test");
    }

    @Test
    public void firstStartAsksConsentThenGoesHome() {
        Activity guide = launchGuide();
        // On a first start the policy dialog is up within 3 s of idle time.
        idleFor(3000);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        assertEquals("欢迎使用驾考理论练习", text(policy, R.id.tv_title));
        assertFalse(AgreeState.isAgreed());

        // Agreeing closes the dialog and stores consent before the guide moves on.
        click(policy.findViewById(R.id.btn_agree));
        assertFalse(policy.isShowing());
        assertTrue(AgreeState.isAgreed());
        // A further 11 s lets the guide's progress run out, so it has finished and started Home.
        idleFor(11_000);
        assertTrue(guide.isFinishing());
        HomeActivity home = (HomeActivity) follow(guide);
        assertFalse(home.isFinishing());
        // No bank was chosen in this test, so 科目一 is the stage the app stores on its own.
        assertEquals("科目一", PrefsManager.getDrivingTestType().getLearningStage());
    }

    @Test
    public void keptConsentSkipsTheDialog() {
        AgreeState.setAgreed(true);
        // The latest dialog is taken before launching; if the guide showed any dialog, the
        // same-object check below would fail.
        Dialog before = ShadowDialog.getLatestDialog();
        Activity guide = launchGuide();
        // 14 s covers both the 3 s and the 11 s steps of the first test.
        idleFor(14_000);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), next(guide).getComponent().getClassName());
    }

    @Test
    public void declineLeadsToRetentionThenRefuseOrAgree() {
        Activity guide = launchGuide();
        idleFor(3000);
        Dialog policy = ShadowDialog.getLatestDialog();
        // Declining closes the policy dialog and opens a second, different dialog.
        click(policy.findViewById(R.id.btn_cancel));
        Dialog retention = ShadowDialog.getLatestDialog();
        assertNotSame(policy, retention);
        assertFalse(policy.isShowing());
        assertTrue(retention.isShowing());
        // Declining the retention dialog finishes the guide, starts no activity and stores no
        // consent.
        click(retention.findViewById(R.id.btn_cancel));
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(AgreeState.isAgreed());

        // A new launch asks again; this time declining and then agreeing in the retention dialog
        // is enough to go on to Home.
        guide = launchGuide();
        idleFor(3000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        assertTrue(AgreeState.isAgreed());
        idleFor(11_000);
        assertEquals(HomeActivity.class.getName(), next(guide).getComponent().getClassName());
    }

    @Test
    public void policyLinksOpenTheLegalPages() {
        Activity guide = launchGuide();
        idleFor(3000);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The policy text must hold exactly two clickable spans, one for each legal page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] names = {"《用户服务协议》", "《隐私政策》"};
        for (ClickableSpan link : links) {
            String name = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // Each span starts PrivacyActivity with a type extra, and the span's own text must be
            // the name at that index.
            link.onClick(content);
            Intent intent = next(guide);
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            // 0 the user agreement, 1 the privacy policy
            assertEquals(name, names[intent.getIntExtra("type", -1)]);
        }
        // Following the links leaves the policy dialog open for the user's answer.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void splashAdPausesTheProgressThenGoesHome() {
        AgreeState.setAgreed(true);
        // With consent already stored and ads at full level, the guide shows a splash ad in place
        // of the dialog.
        AdSdkManager.setAdLevel(AdSdkManager.LEVEL_FULL, "test");
        Activity guide = launchGuide();
        // At 2.5 s the ad's skip label is the container's first child and Home has not been
        // started yet.
        idleFor(2500);
        ViewGroup container = guide.findViewById(R.id.ad_container);
        assertEquals("广告  点击跳过", ((TextView) container.getChildAt(0)).getText().toString());
        assertNull(next(guide));
        // the splash closes after its 3 s, well before the progress alone would end
        idleFor(3000);
        assertEquals(HomeActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void returnFromBackgroundShowsTheGuideAgain() throws Exception {
        // no activity of an earlier test is still counted as started
        Field started = Application.class.getDeclaredField("startedCount");
        started.setAccessible(true);
        started.setInt(null, 0);
        AgreeState.setAgreed(true);
        chooseBank("小车", "car", "科目一", 0);
        AdSdkManager.setAdLevel(AdSdkManager.LEVEL_FULL, "test");
        // Home starts the ad SDK stand-in
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // 6.5 s lets Home's start-up work finish before it goes to the background.
        idleFor(6500);
        // Going to the background alone starts nothing.
        home.pause().stop();
        assertNull(next(home.get()));
        // Coming back to the foreground starts the guide again, flagged with isFromAwake.
        home.start();
        Intent intent = next(home.get());
        assertEquals(GuidePageActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isFromAwake", false));
    }

    /** The manifest's launcher activity, as the system starts it. */
    private static Activity launchGuide() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher component, so the test follows whatever
        // class that is.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            // The same intent is handed to the built activity, as the system would hand it on.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A launcher class that cannot be loaded fails the test, so the checked exception
            // never leaves this method.
            throw new AssertionError(e);
        }
    }

    private static Intent next(Activity from) {
        // Robolectric removes each intent it returns here, so a second call gives the next started
        // activity or null.
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
