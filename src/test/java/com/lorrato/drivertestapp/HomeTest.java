/*
 * Checks Home's four bottom tabs, the video pages built from the server's list, how a failed fetch
 * keeps the stored list, and that the Index fragment still receives events after its view is
 * rebuilt. Every test goes through startHome. startHome runs the application's video fetch against
 * the local server and waits until PrefsManager holds the list. It then picks the car 科目一 bank,
 * and only after that launches Home, so Home always starts with a stored list.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.fragment.IndexFragment;
import com.lorrato.drivertestapp.fragment.MeFragment;
import com.lorrato.drivertestapp.fragment.StudyFragment;
import com.lorrato.drivertestapp.fragment.VideoFragment;
import com.lorrato.drivertestapp.view.holder.RecyclerItemNormalHolder;
import com.obvetro.drivertestapp.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.PrefsManager;

/** Home's four tabs and the video feed fetched at start. */
public class HomeTest extends AppTest {

    /** The start fetch of the video list, done again now that the server setting points at the local server. */
    private static HomeActivity startHome() {
        ((Application) RuntimeEnvironment.getApplication()).loadMusicList();
        // Home is launched only once the fetch has saved the list, so it never starts with no
        // videos.
        waitUntil(() -> PrefsManager.getVideos() != null);
        chooseBank("小车", "car", "科目一", 0);
        return launch(HomeActivity.class);
    }

    @Test
    public void eachTabShowsItsFragmentAndIsSelected() {
        HomeActivity home = startHome();
        int[] tabs = {R.id.tv_index, R.id.tv_video, R.id.tv_study, R.id.tv_me};
        Class<?>[] pages = {IndexFragment.class, VideoFragment.class, StudyFragment.class, MeFragment.class};
        // The order 1, 2, 3, 0, 2 visits every tab, returns to the first and revisits one, so a
        // tab shown before must be hidden again when another is picked.
        for (int i : new int[] {1, 2, 3, 0, 2}) {
            click(home.findViewById(tabs[i]));
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown.add(f.getClass());
                }
            }
            // Exactly one fragment is visible, and it is the clicked tab's own.
            assertEquals(List.of(pages[i]), shown);
            for (int t = 0; t < tabs.length; t++) {
                // Only the clicked tab is selected; the other three are not.
                assertEquals(t == i, home.findViewById(tabs[t]).isSelected());
            }
        }
    }

    @Test
    public void videoTabPagesShowTheServerTitles() {
        HomeActivity home = startHome();
        click(home.findViewById(R.id.tv_video));
        ViewPager2 pager = home.findViewById(R.id.video_viewpager);
        // The local server's list gives five pages.
        assertEquals(5, pager.getAdapter().getItemCount());
        String[] titles = {"倒车入库", "侧方停车"};
        for (int i = 0; i < titles.length; i++) {
            // No smooth scroll; the 100 ms idle lets the pager bind the page before it is read.
            pager.setCurrentItem(i, false);
            idleFor(100);
            // ViewPager2's first child is its internal RecyclerView, whose holder at position i is
            // the page.
            RecyclerView list = (RecyclerView) pager.getChildAt(0);
            RecyclerItemNormalHolder page = (RecyclerItemNormalHolder) list.findViewHolderForAdapterPosition(i);
            TextView title = page.getCoverVideo().getTitleTextView();
            assertEquals(titles[i], title.getText().toString());
            assertTrue(title.getVisibility() == View.VISIBLE);
        }
        // a page swiped to while nothing plays starts its video
        GSYVideoManager.releaseAllVideos();
        pager.setCurrentItem(2, false);
        idleFor(100);
        assertEquals(2, GSYVideoManager.instance().getPlayPosition());
    }

    @Test
    public void aVideoFetchAnsweredWithAnErrorKeepsTheStoredList() throws Exception {
        startHome();
        Application app = (Application) RuntimeEnvironment.getApplication();
        // A 500 with an empty body, then a 200 with an empty JSON object; neither may replace the
        // five stored videos.
        answerEvery(500, "", 0);
        app.loadMusicList();
        // Each fetch is let finish before the server's answer is changed for the next one.
        settle(500);
        answerEvery(200, "{}", 0);
        app.loadMusicList();
        settle(500);
        assertEquals(5, PrefsManager.getVideos().size());
    }

    @Test
    public void indexKeepsItsEventsWhenItsViewIsMadeAgain() {
        HomeActivity home = startHome();
        FragmentManager fragments = home.getSupportFragmentManager();
        Fragment index = fragments.getFragments().get(0);
        // Detach and attach destroy and rebuild the fragment's view while the fragment object
        // itself stays.
        fragments.beginTransaction().detach(index).commitNow();
        fragments.beginTransaction().attach(index).commitNow();
        // Two placeholder questions under car0, the key of the bank startHome chose.
        PrefsManager.saveErrorQuests(new ArrayList<>(Collections.nCopies(2, new DriverTestBean.DataDTO())), "car0");
        // The Index shows the new count of 2 after event 8, so it is still registered for events
        // after its view was rebuilt.
        EventBus.getDefault().post(new BaseEventBean<>(8));
        idle();
        assertEquals("2", ((TextView) home.findViewById(R.id.index_myerror_tv)).getText().toString());
    }
}
