/*
 * Checks the Me tab: the version label, the rows that open the privacy, agreement and feedback
 * pages, the legal pages loaded from the local server, and the checks on the feedback form. meTab
 * chooses the car 科目一 bank, launches Home and switches to the tab. open and the loop below wait a
 * second of looper time before each tap, so the row is past the double-tap guard. open then
 * follows the started activity.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrato.drivertestapp.activity.FeedbackActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.PrivacyActivity;
import com.lorrato.drivertestapp.server.LocalServer;
import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The Me tab, its legal pages and feedback. The base classes are
 * instrumented so that their double-tap guard reads the looper's clock, not the wall clock.
 */
@Config(instrumentedPackages = "com.lorrato.drivertestapp.base")
public class MeTest extends AppTest {

    private static HomeActivity meTab() {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.tv_me));
        return home;
    }

    /** Taps a row of the Me tab (past the fragments' 700 ms double-tap guard) and follows it. */
    private static Activity open(HomeActivity home, int row) {
        idleFor(1000);
        click(home.findViewById(row));
        return follow(home);
    }

    @Test
    public void meTabShowsVersionAndRowsOpenTheirPages() {
        HomeActivity home = meTab();
        assertEquals("版本H4.0", ((TextView) home.findViewById(R.id.version_name)).getText().toString());
        int[] rows = {R.id.privacy_tv, R.id.user_tv, R.id.feed_tv};
        Class<?>[] pages = {PrivacyActivity.class, PrivacyActivity.class, FeedbackActivity.class};
        // PrivacyActivity takes type 1 for the privacy policy and 0 for the agreement; the
        // feedback intent carries no type, so the default -1 comes back.
        int[] types = {1, 0, -1};
        for (int i = 0; i < rows.length; i++) {
            idleFor(1000);
            click(home.findViewById(rows[i]));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
    }

    @Test
    public void legalPagesShowTheirTitleAndLoadTheServerPage() throws Exception {
        HomeActivity home = meTab();
        String[][] pages = {{"隐私政策", "/files/privacy.html"}, {"用户协议", "/files/agreement.html"}};
        int[] rows = {R.id.privacy_tv, R.id.user_tv};
        for (int i = 0; i < rows.length; i++) {
            Activity page = open(home, rows[i]);
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.title)).getText().toString());
            // Robolectric's WebView shadow records the last URL given to loadUrl.
            String url = shadowOf(page.<android.webkit.WebView>findViewById(R.id.user_webview)).getLastLoadedUrl();
            // The value of LocalServer.start() is used here as the server's base URL, and the page
            // path is added to it.
            assertEquals(LocalServer.start() + pages[i][1], url);
            // A real HTTP request checks that the file is served, not only that the URL was built.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, connection.getResponseCode());
            connection.disconnect();
        }
    }

    @Test
    public void feedbackNeedsBothFieldsThenConfirmsAndCloses() {
        Activity feedback = open(meTab(), R.id.feed_tv);
        EditText suggestion = feedback.findViewById(R.id.feed_content_et);
        EditText contact = feedback.findViewById(R.id.feed_phone_et);
        // With both fields empty, the suggestion is the one asked for first.
        click(feedback.findViewById(R.id.sure_btn));
        assertEquals("请填写功能建议", ShadowToast.getTextOfLatestToast());
        suggestion.setText("多一些图片题");
        click(feedback.findViewById(R.id.sure_btn));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        // Two seconds after a refused submit, the page is still open.
        idleFor(2000);
        assertFalse(feedback.isFinishing());

        contact.setText("13800000000");
        click(feedback.findViewById(R.id.sure_btn));
        // At 1.4 s after a valid submit the page is still open, and by 1.6 s the success toast has
        // shown and it is finishing, so the close comes between the two.
        idleFor(1400);
        assertFalse(feedback.isFinishing());
        idleFor(200);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
