/*
 * Walks the Study tab and the screens it leads to, checking each screen's class, title and the
 * asset page its web view loads. A tap helper lets one second of looper time pass before each
 * click so the base screens' double-tap guard lets it through; the base-screen test leaves out
 * that wait once to show the second click dropped. assertPage compares the title view, the last
 * loaded URL and the title tag inside the asset file.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrato.drivertestapp.activity.DrivingSkillActivity;
import com.lorrato.drivertestapp.activity.HitRoadActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.TrafficRulesActivity;
import com.lorrato.drivertestapp.view.HeaderView;
import com.lorrato.drivertestapp.view.LoadingPage;
import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Study tab and the pages behind it, and the base screen they are built on. The base
 * classes are instrumented so that their 1 s double-tap guard reads the looper's clock.
 */
@Config(instrumentedPackages = "com.lorrato.drivertestapp.base")
public class StudyTest extends AppTest {

    /** Each Study row opens its screen; the procedure rows show their pages. */
    @Test
    public void studyRowsOpenTheirScreensAndProcedurePages() throws Exception {
        chooseBank("小车", "1", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.tv_study));
        // The Study rows must be on screen after switching tabs before they can be tapped.
        assertTrue(home.findViewById(R.id.dirv_skill_tv).isShown());

        assertEquals(DrivingSkillActivity.class, follow(tap(home, R.id.dirv_skill_tv)).getClass());
        assertEquals(TrafficRulesActivity.class, follow(tap(home, R.id.traffic_rules_tv)).getClass());
        // rows and pages are parallel arrays: row i opens HitRoadActivity with asset
        // pages[i][0].html and title pages[i][1].
        int[] rows = {R.id.hit_road_tv, R.id.driving_tv, R.id.replace_driver_tv, R.id.report_tv,
                R.id.driving_get_rl, R.id.bus_rl, R.id.truck_rl, R.id.motorcycle_rl, R.id.car_rl};
        String[][] pages = {{"hitroad", "上路事项"}, {"drivingmatters", "驾驶事项"},
                {"replacedriver", "驾驶换证"}, {"report", "遗失挂失"}, {"drivingget", "哪里领"},
                {"bus", "客车驾照考取流程"}, {"truck", "货车驾照考取流程"},
                {"motorcycle", "摩托车驾照考取流程"}, {"car", "小车驾照考取流程"}};
        for (int i = 0; i < rows.length; i++) {
            Activity page = follow(tap(home, rows[i]));
            assertEquals(HitRoadActivity.class, page.getClass());
            assertPage(page, pages[i][0] + ".html", pages[i][1]);
        }
    }

    /** The eight skill rows open their articles, each titled as its row. */
    @Test
    public void skillRowsOpenTheirArticles() throws Exception {
        DrivingSkillActivity list = launch(DrivingSkillActivity.class);
        RecyclerView rows = list.findViewById(R.id.dri_skill_rc);
        assertEquals(8, rows.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            // Scrolling and idling make the recycler bind row i before its holder is fetched.
            rows.scrollToPosition(i);
            idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            String label = ((TextView) row.findViewById(R.id.dir_title)).getText().toString();
            assertTrue(label, label.startsWith((i + 1) + "."));
            // A second of looper time passes before each click so the previous click's guard
            // window has closed.
            idleFor(1000);
            click(row);
            // Labels are numbered 1. to 8., a two-character prefix, so substring(2) is the title,
            // and row i opens dirving(i+1).html.
            assertPage(follow(list), "dirving" + (i + 1) + ".html", label.substring(2));
        }
    }

    /** The seven law rows open traffic1..7.html, each titled as its row. */
    @Test
    public void lawRowsOpenTheirTexts() throws Exception {
        TrafficRulesActivity list = launch(TrafficRulesActivity.class);
        int[] rows = {R.id.traffic_rl, R.id.traffic_rl1, R.id.traffic_rl2, R.id.traffic_rl3,
                R.id.traffic_rl4, R.id.traffic_rl5, R.id.traffic_rl6};
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = list.findViewById(rows[i]);
            // The second child of each law row is its label, used as the expected page title.
            String label = ((TextView) row.getChildAt(1)).getText().toString();
            assertPage(follow(tap(list, rows[i])), "traffic" + (i + 1) + ".html", label);
        }
    }

    /** Base screen: header with the title above the screen's own layout; one screen per double tap; back. */
    @Test
    public void baseScreenFramesContentAndGuardsDoubleTaps() {
        TrafficRulesActivity screen = launch(TrafficRulesActivity.class);
        // The base screen wraps everything in a LoadingPage whose first child is the header and
        // whose second is the screen's own layout.
        LoadingPage page = (LoadingPage) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        HeaderView header = (HeaderView) page.getChildAt(0);
        assertEquals("交通法规", header.titleView.getText().toString());
        assertTrue(header.titleView.isShown());
        assertTrue(page.getChildAt(1).findViewById(R.id.traffic_rl).isShown());

        tap(screen, R.id.traffic_rl);
        // This click comes within the second after the first, so only one screen starts: the first
        // row's, read from its type extra.
        click(screen.findViewById(R.id.traffic_rl1));
        assertEquals(8, shadowOf(screen).getNextStartedActivity().getIntExtra("type", -1));
        // The queue is empty after one read, showing the second click started nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The header's left button finishes the screen.
        click(header.leftButton);
        assertTrue(screen.isFinishing());
    }

    /** Clicks a view after the 1 s double-tap window of the base screens; returns its activity. */
    private static Activity tap(Activity activity, int id) {
        idleFor(1000);
        click(activity.findViewById(id));
        return activity;
    }

    private static void assertPage(Activity page, String file, String title) throws Exception {
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        WebView web = page.findViewById(R.id.user_webview);
        // The web view must have loaded the asset by file URL, and the file's own title tag must
        // match the shown title.
        assertEquals("file:///android_asset/" + file, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(file)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(file, html.contains("<title>" + title + "</title>"));
        }
    }
}
