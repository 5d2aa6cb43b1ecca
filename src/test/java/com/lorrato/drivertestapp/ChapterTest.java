/*
 * Checks the chapter screen's eight rows against chapter data served by the local server, and that
 * a row opens practice for that chapter. The three ID arrays are walked together by index, so row
 * i, title i and count i always describe the same chapter. Tests select a vehicle type and stage
 * with chooseBank before launching, then wait for the network answer to fill the first count.
 * Error answers from answerEvery must leave the rows empty and nothing cached.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.lorrato.drivertestapp.activity.ChapterTypeActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.obvetro.drivertestapp.R;

import org.junit.Test;

import app.core.PrefsManager;

/** J8 chapter practice, and the chapter rows each vehicle type and stage gets. */
public class ChapterTest extends PracticeSteps {

    /**
     * The three arrays run in parallel: index 0 holds chapter 1's row, title and count views, and
     * so on up to index 7.
     */
    private static final int[] ROW = {R.id.chapter1_ll, R.id.chapter2_ll, R.id.chapter3_ll, R.id.chapter4_ll,
            R.id.chapter5_ll, R.id.chapter6_ll, R.id.chapter7_ll, R.id.chapter8_ll};
    private static final int[] TITLE = {R.id.chapter1_tv, R.id.chapter2_tv, R.id.chapter3_tv, R.id.chapter4_tv,
            R.id.chapter5_tv, R.id.chapter6_tv, R.id.chapter7_tv, R.id.chapter8_tv};
    private static final int[] COUNT = {R.id.type1_tv, R.id.type2_tv, R.id.type3_tv, R.id.type4_tv,
            R.id.type5_tv, R.id.type6_tv, R.id.type7_tv, R.id.type8_tv};

    @Test
    public void truckSubjectOneListsItsEightChaptersAndARowOpensThatChapter() {
        chooseBank("货车", "truck", "科目一", 0);
        Activity chapters = open(launch(HomeActivity.class), R.id.index_chapter_tv);
        // The first count is blank until the server answer has been posted back, so all assertions
        // wait on it.
        waitUntil(() -> !text(chapters, R.id.type1_tv).isEmpty());
        String[] titles = {"驾驶证和机动车管理规定", "道路通行条件及通行规定", "道路交通安全违法行为及处罚",
                "道路交通事故处理相关规定", "货车专用知识", "货运资格证考点", "机动车基础知识", "安全行车和急救知识"};
        String[] counts = {"3题", "3题", "3题", "3题", "2题", "2题", "3题", "2题"};
        for (int i = 0; i < 8; i++) {
            assertEquals(titles[i], text(chapters, TITLE[i]));
            assertEquals(counts[i], text(chapters, COUNT[i]));
            assertEquals(View.VISIBLE, chapters.findViewById(ROW[i]).getVisibility());
        }

        Activity exam = open(chapters, R.id.chapter5_ll);
        // The fifth row passes examType 4 to the practice screen.
        assertEquals(4, exam.getIntent().getIntExtra("examType", -1));
        waitUntil(() -> page(exam, 0) != null);
        // "1/2" agrees with the row's count of "2题" for that chapter.
        assertEquals("1/2", text(exam, R.id.topic_tv));
        assertEquals("货运机动车的车厢内可以载客吗？", text(page(exam, 0), R.id.question_stem_tv));
    }

    @Test
    public void rowsFollowTheVehicleTypeAndStage() {
        chooseBank("摩托车", "moto", "科目一", 0);
        // Motorcycle subject one fills five rows and car subject four fills seven; assertRows
        // checks that the rest stay hidden.
        assertRows(launch(ChapterTypeActivity.class), "3题", "3题", "3题", "3题", "2题");
        chooseBank("小车", "car", "科目四", 1);
        assertRows(launch(ChapterTypeActivity.class), "3题", "3题", "3题", "3题", "2题", "3题", "2题");
    }

    @Test
    public void errorAnswersLeaveTheChaptersUnfilled() throws Exception {
        chooseBank("小车", "car", "科目一", 0);
        // Covers a 404 with plain text and a 200 with an empty JSON object; neither may fill the
        // rows or cache a chapter list.
        for (String body : new String[] {"not found", "{}"}) {
            answerEvery(body.equals("{}") ? 200 : 404, body, 0);
            Activity chapters = launch(ChapterTypeActivity.class);
            // answerEvery answers with no delay, so 500 ms is enough for the reply to arrive
            // before the main looper runs.
            settle(500);
            assertEquals("", text(chapters, R.id.type1_tv));
            // This is the key that clearingTheCollectionClearsTheChapterFlags waits on after a
            // successful load, so null means nothing was cached.
            assertNull(PrefsManager.getChaptTypes("dtoList1car0"));
        }
    }

    /** Rows 1..n show these counts, the rest are hidden (INVISIBLE, as the screen hides them). */
    private static void assertRows(Activity chapters, String... counts) {
        // Fails if the first count is still blank after 10 s of polling.
        waitUntil(() -> !text(chapters, R.id.type1_tv).isEmpty());
        for (int i = 0; i < 8; i++) {
            int visibility = chapters.findViewById(ROW[i]).getVisibility();
            if (i < counts.length) {
                assertEquals(counts[i], text(chapters, COUNT[i]));
                assertEquals(View.VISIBLE, visibility);
            } else {
                assertEquals(View.INVISIBLE, visibility);
            }
        }
    }
}
