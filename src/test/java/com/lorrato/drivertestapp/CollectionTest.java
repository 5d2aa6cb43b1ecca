/*
 * Covers the collection screen, its practice and the collect toggle, all working on the stored
 * collection under "car0". Tests wait for Home to load the 17-question bank, then seed the
 * collection through PrefsManager, giving each entry a collect time of today or a fixed past date.
 * MyCollectionActivity shows today's count in wrong_num_tv and the total in his_wrong_num_tv. Each
 * screen's rows open practice over today's entries or over all of them. collect_tv switches
 * between 已收藏 and 收藏 and writes the change to the store, and confirming the clear dialog empties
 * the store.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.lorrato.drivertestapp.activity.ChapterTypeActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.MyCollectionActivity;
import com.lorrato.drivertestapp.activity.QuestionBankActivity;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.CommonUtils;
import app.core.PrefsManager;

/** The collection's counts, its practice, the collect button and clearing it. */
public class CollectionTest extends PracticeSteps {

    @Test
    public void collectionFromIndexCountsOpensAndClears() {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        // A total of "17" means the bank has loaded, so PrefsManager.getDriverTest() can be read.
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
        List<DriverTestBean.DataDTO> bank = PrefsManager.getDriverTest().getData();
        // One entry is dated today and one in the past, so the screen shows 1 for today and 2 in
        // total.
        bank.get(0).setCollectTime(CommonUtils.getCurrentDate());
        bank.get(1).setCollectTime("2024/01/01");
        PrefsManager.saveCollectQuestions(new ArrayList<>(Arrays.asList(bank.get(0), bank.get(1))), "car0");

        click(home.findViewById(R.id.index_collect_ll));
        Activity collection = follow(home);
        assertEquals("1", text(collection, R.id.wrong_num_tv));
        assertEquals("2", text(collection, R.id.his_wrong_num_tv));
        // The all-entries row opens practice with examType 2 over both entries, starting on a
        // collected question.
        click(collection.findViewById(R.id.his_wrong_rl));
        Activity practice = follow(collection);
        assertEquals(2, practice.getIntent().getIntExtra("examType", 0));
        assertEquals("1/2", text(practice, R.id.topic_tv));
        assertEquals("已收藏", text(practice, R.id.collect_tv));
        // Uncollecting on screen flips the label at once; the counts checked after going back show
        // that it was today's entry that was removed.
        click(practice.findViewById(R.id.collect_tv));
        assertEquals("收藏", text(practice, R.id.collect_tv));
        // 答题 holds past the first page: 101 (B) and then 102 (A) are graded
        tap(practice, 0, 1);
        // One second of looper time lets the pager move to the second question after an answer.
        idleFor(1000);
        assertEquals("2/2", text(practice, R.id.topic_tv));
        tap(practice, 1, 0);
        assertEquals("2", text(practice, R.id.correct_tv));
        click(practice.findViewById(R.id.exam_back));
        // Going back leaves today at 0 and the total at 1, because the question removed was the
        // one dated today.
        assertEquals("0", text(collection, R.id.wrong_num_tv));
        assertEquals("1", text(collection, R.id.his_wrong_num_tv));

        click(collection.findViewById(R.id.view_right));
        // view_right opens a confirm dialog; only pop_sure_tv actually empties the stored
        // collection.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv));
        assertEquals("0", text(collection, R.id.his_wrong_num_tv));
        assertEquals(0, PrefsManager.getCollectQuestions("car0").size());
    }

    @Test
    public void todaysEntryPractisesTodaysCollectionAndALaterEntryCanBeRemoved() {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
        List<DriverTestBean.DataDTO> bank = PrefsManager.getDriverTest().getData();
        bank.get(0).setCollectTime("2024/01/01");
        bank.get(1).setCollectTime(CommonUtils.getCurrentDate());
        PrefsManager.saveCollectQuestions(new ArrayList<>(Arrays.asList(bank.get(0), bank.get(1))), "car0");

        // The today row opens practice over today's entries only, so just bank.get(1) appears, as
        // "1/1".
        Activity practice = open(launch(MyCollectionActivity.class), R.id.wrong_rl);
        assertEquals("1/1", text(practice, R.id.topic_tv));
        assertEquals(bank.get(1).getQuestionStem(), text(page(practice, 0), R.id.question_stem_tv));
        // the second entry of the collection, collected elsewhere, is removed for good
        assertEquals("已收藏", text(practice, R.id.collect_tv));
        click(practice.findViewById(R.id.collect_tv));
        assertEquals("收藏", text(practice, R.id.collect_tv));
        // The entry uncollected here is removed from the store, leaving only the older
        // bank.get(0).
        List<DriverTestBean.DataDTO> left = PrefsManager.getCollectQuestions("car0");
        assertEquals(1, left.size());
        assertEquals(bank.get(0).getId(), left.get(0).getId());
    }

    @Test
    public void collectButtonAddsAndRemovesTheQuestionOnScreen() {
        chooseBank("小车", "car", "科目一", 0);
        Activity bankScreen = launch(QuestionBankActivity.class);
        // ques_tv opens sequential practice over the whole bank, so the counter starts at "1/17".
        click(bankScreen.findViewById(R.id.ques_tv));
        Activity practice = follow(bankScreen);
        waitUntil(() -> text(practice, R.id.topic_tv).equals("1/17"));
        click(practice.findViewById(R.id.collect_tv));
        assertEquals("已收藏", text(practice, R.id.collect_tv));
        List<DriverTestBean.DataDTO> collected = PrefsManager.getCollectQuestions("car0");
        assertEquals(1, collected.size());
        // A newly collected entry stores the practice's examType 1 and today's date as its collect
        // time.
        assertEquals(1, collected.get(0).getExamType());
        assertEquals(CommonUtils.getCurrentDate(), collected.get(0).getCollectTime());
        int first = collected.get(0).getId();

        // hand_over_tv moves to the next question after 500 ms of looper time; the label then
        // shows that question's own state, 收藏.
        click(practice.findViewById(R.id.hand_over_tv));
        idleFor(500);
        assertEquals("2/17", text(practice, R.id.topic_tv));
        assertEquals("收藏", text(practice, R.id.collect_tv));
        click(practice.findViewById(R.id.collect_tv));
        assertEquals(2, PrefsManager.getCollectQuestions("car0").size());

        ((ViewPager2) practice.findViewById(R.id.exam_viewpager)).setCurrentItem(0, false);
        idle();
        assertEquals("已收藏", text(practice, R.id.collect_tv));
        click(practice.findViewById(R.id.collect_tv));
        assertEquals("收藏", text(practice, R.id.collect_tv));
        collected = PrefsManager.getCollectQuestions("car0");
        assertEquals(1, collected.size());
        // Removing the first question leaves only the second one collected.
        assertTrue(collected.get(0).getId() != first);
    }

    @Test
    public void clearingTheCollectionClearsTheChapterFlags() {
        chooseBank("小车", "car", "科目一", 0);
        Activity chapters = launch(ChapterTypeActivity.class);
        // Clicking a row before the chapter list is cached would have no chapter data to open.
        waitUntil(() -> PrefsManager.getChaptTypes("dtoList1car0") != null);
        click(chapters.findViewById(R.id.chapter1_ll));
        Activity chapter = follow(chapters);
        click(chapter.findViewById(R.id.collect_tv));
        click(chapter.findViewById(R.id.exam_back));
        // Collecting a question inside chapter 1 sets the collect flag on the first cached chapter
        // entry.
        assertTrue(PrefsManager.getChaptTypes("dtoList1car0").get(0).isCollect());

        Activity collection = launch(MyCollectionActivity.class);
        assertEquals("1", text(collection, R.id.his_wrong_num_tv));
        click(collection.findViewById(R.id.view_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv));
        // Clearing the collection also resets that chapter's flag in the cached chapter list.
        assertFalse(PrefsManager.getChaptTypes("dtoList1car0").get(0).isCollect());
    }
}
