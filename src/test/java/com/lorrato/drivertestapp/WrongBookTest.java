/*
 * Tests the wrong-question book on the car bank by saving wrong answers straight into the book
 * store under "car0". It then checks the counts the book screen shows, the practice each entry
 * opens, clearing the book, and that a stored question is graded only once. Both tests wait for
 * the home total to read 17 before reading questions from the loaded bank. Helpers from
 * PracticeSteps drive the practice screen.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorrato.drivertestapp.activity.ExamActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.WrongQuestionActivity;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.CommonUtils;
import app.core.PrefsManager;

/** The wrong-question book's counts, its practice and clearing it. */
public class WrongBookTest extends PracticeSteps {

    @Test
    public void wrongBookFromIndexCountsOpensAndClears() {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        // Waits until the bank is loaded, using the home total reading "17" as the sign.
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
        List<DriverTestBean.DataDTO> bank = PrefsManager.getDriverTest().getData();
        bank.get(0).setErrorTime(CommonUtils.getCurrentDate());
        // One entry gets today's date and one an old date, so the book shows 1 for today and 2 in
        // all.
        bank.get(1).setErrorTime("2024/01/01");
        PrefsManager.saveErrorQuests(new ArrayList<>(Arrays.asList(bank.get(0), bank.get(1))), "car0");

        click(home.findViewById(R.id.index_error_ll));
        Activity book = follow(home);
        assertEquals("1", text(book, R.id.wrong_num_tv));
        assertEquals("2", text(book, R.id.his_wrong_num_tv));
        click(book.findViewById(R.id.his_error_rl));
        Activity practice = follow(book);
        assertTrue(practice instanceof ExamActivity);
        // The history entry opens ExamActivity with examType 3 over both stored questions,
        // starting at 1/2 on the first saved question.
        assertEquals(3, practice.getIntent().getIntExtra("examType", 0));
        assertEquals("1/2", text(practice, R.id.topic_tv));
        assertEquals(bank.get(0).getQuestionStem(), text(practice, R.id.question_stem_tv));
        // today's entry: only the question answered wrong today
        Activity today = launch(WrongQuestionActivity.class);
        click(today.findViewById(R.id.wrong_error_rl));
        Activity todays = follow(today);
        assertEquals("1/1", text(todays, R.id.topic_tv));

        // view_right opens a confirm dialog, and pop_sure_tv empties both counts and the stored
        // list.
        click(book.findViewById(R.id.view_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv));
        assertEquals("0", text(book, R.id.wrong_num_tv));
        assertEquals("0", text(book, R.id.his_wrong_num_tv));
        assertEquals(0, PrefsManager.getErrorQuests("car0").size());
        // With the book empty, the today entry shows the "暂无错题" toast and starts no activity.
        click(book.findViewById(R.id.wrong_error_rl));
        assertEquals("暂无错题", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(book).getNextStartedActivity());
    }

    /** A question stored as answered wrong, as the practice puts it in the book, takes one answer. */
    @Test
    public void bookPracticeGradesAStoredQuestionOnce() {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
        DriverTestBean.DataDTO question = PrefsManager.getDriverTest().getData().get(0);
        // Turns the correct answer's first letter into an option index, for example "C" gives 2.
        int correct = question.getCorrectAnswer().charAt(0) - 'A';
        // Stores the question as already answered with a wrong option: "B" when the correct index
        // is 0, otherwise "A", so it never matches the right answer.
        question.setIscheck(true);
        question.setType(1);
        question.setOptionType(correct == 0 ? "B" : "A");
        question.setErrorTime(CommonUtils.getCurrentDate());
        PrefsManager.saveErrorQuests(new ArrayList<>(Arrays.asList(question)), "car0");

        Activity practice = open(launch(WrongQuestionActivity.class), R.id.his_error_rl);
        waitUntil(() -> page(practice, 0) != null);
        // The first tap on the correct option grades it right and raises correct_tv to 1.
        tap(practice, 0, correct);
        assertEquals("回答正确", text(page(practice, 0), R.id.estimate_tv));
        assertEquals("1", text(practice, R.id.correct_tv));
        // A second tap on the same question leaves the count at 1.
        tap(practice, 0, correct);
        assertEquals("1", text(practice, R.id.correct_tv));
    }
}
