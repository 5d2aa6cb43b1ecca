/*
 * Drives question pages through the practice screens and checks how each answer is graded, how it
 * counts in the screen's right and wrong tallies, and whether it is kept in the stored
 * wrong-question book. Each test picks a bank with chooseBank, launches an activity and opens its
 * question pages. It then waits until page 0 exists before tapping anything. next presses the 下一题
 * button and idles so the pager has scrolled before the following page is read. Stored state is
 * read back through PrefsManager under keys made of the bank code and stage number, such as "car0"
 * for 科目一 and "car1" for 科目四.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.MockExamActivity;
import com.lorrato.drivertestapp.activity.QuestionBankActivity;
import com.lorrato.drivertestapp.activity.WrongQuestionActivity;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.core.CommonUtils;
import app.core.PrefsManager;

/** How a question page grades and what it puts in the wrong-question book. */
public class ExamFragmentTest extends PracticeSteps {

    @Test
    public void multiChoiceNeedsTwoPicksAndMatchesTheLettersInOrder() {
        chooseBank("小车", "car", "科目四", 1);
        Activity exam = open(launch(QuestionBankActivity.class), R.id.ques_tv);
        // The pages are filled only after the bank has loaded, so calling next or tap before page
        // 0 exists would find no page.
        waitUntil(() -> page(exam, 0) != null);
        next(exam);
        // 202, 多选题, answer ABC
        View page = page(exam, 1);
        // tap(exam, page, row) with a single pick on a multi-choice page is refused with a toast,
        // and the error count stays at 0.
        tap(exam, 1, 0);
        click(page.findViewById(R.id.exam_sure_tv));
        assertEquals("请至少选择两项", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(exam, R.id.error_tv));
        tap(exam, 1, 1);
        click(page.findViewById(R.id.exam_sure_tv));
        // A and B against the answer ABC shows as "AB", is graded wrong and moves the error count
        // to 1.
        assertEquals("您选择：AB", text(page, R.id.answer_tv));
        assertEquals("回答错误", text(page, R.id.estimate_tv));
        assertEquals("1", text(exam, R.id.error_tv));
        // graded once: confirming again, with the answer's rows now marked, grades nothing
        click(page.findViewById(R.id.exam_sure_tv));
        assertEquals("您选择：AB", text(page, R.id.answer_tv));
        assertEquals("0", text(exam, R.id.correct_tv));
        assertEquals("1", text(exam, R.id.error_tv));
        // 212, 多选题, answer AB: picked B then A
        next(exam);
        next(exam);
        next(exam);
        // B is tapped before A, yet the answer reads "AB" and is graded right, so the letters are
        // compared in option order, not tap order.
        tap(exam, 4, 1);
        tap(exam, 4, 0);
        click(page(exam, 4).findViewById(R.id.exam_sure_tv));
        assertEquals("您选择：AB", text(page(exam, 4), R.id.answer_tv));
        assertEquals("回答正确", text(page(exam, 4), R.id.estimate_tv));
        assertEquals("1", text(exam, R.id.correct_tv));
    }

    @Test
    public void aWrongAnswerInTheMockExamStaysOutOfTheWrongBook() {
        chooseBank("小车", "car", "科目一", 0);
        Activity exam = open(launch(MockExamActivity.class), R.id.start_exam_tv);
        waitUntil(() -> page(exam, 0) != null);
        boolean answerIsA = text(page(exam, 0), R.id.correct_answer_tv).equals("答案：A");
        // Taps whichever of the first two rows is not the answer, so the tap is wrong whatever
        // question comes first.
        tap(exam, 0, answerIsA ? 1 : 0);
        assertEquals("1", text(exam, R.id.error_tv));
        // The wrong answer counts on screen, but nothing is stored under car0, the key of the 科目一
        // bank chosen here.
        assertNull(PrefsManager.getErrorQuests("car0"));
    }

    /** A wrong answer to a question already in the book is still counted and shown. */
    @Test
    public void wrongBookPracticeCountsAndShowsWrongAnswers() {
        chooseBank("小车", "car", "科目四", 1);
        Activity home = launch(HomeActivity.class);
        // A total of 19 means the Index has fetched and cached the bank that the book below is
        // built from.
        waitUntil(() -> text(home, R.id.index_total_tv).equals("19"));
        // the book holds 202 (多选题, ABC) and 203 (判断题, A) as the Index cached them, put in today
        List<DriverTestBean.DataDTO> book = PrefsManager.getDriverTest().getData().stream()
                .filter(q -> q.getId() == 202 || q.getId() == 203).collect(Collectors.toList());
        book.forEach(q -> q.setErrorTime(CommonUtils.getCurrentDate()));
        PrefsManager.saveErrorQuests(book, "car1");

        Activity exam = open(launch(WrongQuestionActivity.class), R.id.his_error_rl);
        waitUntil(() -> page(exam, 0) != null);
        // A and B on question 202, whose answer is ABC, so confirming grades it wrong.
        tap(exam, 0, 0);
        tap(exam, 0, 1);
        click(page(exam, 0).findViewById(R.id.exam_sure_tv));
        assertEquals("1", text(exam, R.id.error_tv));
        assertEquals("回答错误", text(page(exam, 0), R.id.estimate_tv));
        next(exam);
        // Row 1 (B) on question 203, whose answer is A; this single-answer question is graded on
        // the tap, with no confirm.
        tap(exam, 1, 1);
        assertEquals("2", text(exam, R.id.error_tv));
        assertEquals("回答错误", text(page(exam, 1), R.id.estimate_tv));
        // The book still holds exactly two entries, so wrong answers to questions already in it
        // add no duplicates.
        assertEquals(2, PrefsManager.getErrorQuests("car1").size());
    }

    /** The 下一题 button, and the pager's scroll to the next page. */
    private static void next(Activity exam) {
        click(exam.findViewById(R.id.hand_over_tv));
        // 500 ms lets the pager's scroll finish, so the next page(exam, n) call sees the new page.
        idleFor(500);
    }
}
