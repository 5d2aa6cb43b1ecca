/*
 * Runs mock exams from MockExamActivity through ExamActivity to ExamResultsActivity. It checks the
 * paper's labels, the countdown, scoring for each stage, the error-limit popup, leaving and
 * resuming a saved exam, and the pass rate. startExam taps start and waits until the progress
 * label shows the first question of the paper the server returned. answer finds the resumed page,
 * reads its correct letters and taps right or wrong options. Grades and saved progress are read
 * through PrefsManager under "0" plus the bank key, such as "0car0" for car 科目一 and "0car1" for
 * 科目四.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lorrato.drivertestapp.activity.ExamActivity;
import com.lorrato.drivertestapp.activity.ExamResultsActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.MockExamActivity;
import com.lorrato.drivertestapp.activity.SchoolReportActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.obvetro.drivertestapp.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.PrefsManager;

/** The mock exam and its result, and the exam's rules: score, error limit, clock, leaving, pass rate. */
public class MockExamTest extends AppTest {

    @Test
    public void mockExamFromIndexRunsATimedPaperAndSavesTheGrade() {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.index_exam_iv));
        Activity mock = follow(home);
        assertTrue(mock instanceof MockExamActivity);
        assertEquals("小车(C1/C2/C3)", text(mock, R.id.mock_car_tv));
        assertEquals("小车", text(mock, R.id.mock_car_name_tv));
        assertEquals("(C1/C2/C3)", text(mock, R.id.mock_car_type_tv));
        assertEquals("0%", text(mock, R.id.mock_pass_rate_tv));
        // The label reads 100 questions for 科目一, while the paper served here has 17.
        assertEquals("100题", text(mock, R.id.exam_num_tv));

        ExamActivity exam = startExam(mock, "1/17");
        idleFor(1000);
        // The exam starts at 45:00, so one second in, the clock reads 44:5 followed by a digit.
        assertTrue(text(exam, R.id.coutdown_tv).matches("44:5\\d"));
        answer(exam, true);
        answer(exam, false);
        assertEquals("1", text(exam, R.id.correct_tv));
        assertEquals("1", text(exam, R.id.error_tv));

        click(exam.findViewById(R.id.hand_over_tv));
        // One right answer scores 1 on 科目一.
        assertEquals("1", text(ShadowDialog.getLatestDialog(), R.id.pop_exam_score));
        // Confirming saves exactly one grade, worth 1, and opens the result screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        List<GradeBean> grades = PrefsManager.getGradeList("0car0");
        assertEquals(1, grades.size());
        assertEquals(1, grades.get(0).getGrade());
        assertTrue(follow(exam) instanceof ExamResultsActivity);
    }

    @Test
    public void examResultShowsScoreAndLeadsToReportRetakeOrClose() {
        chooseBank("小车", "car", "科目一", 0);
        ExamActivity exam = startExam(launch(MockExamActivity.class), "1/17");
        // Five seconds pass before the hand-in, so the time used reads 00:00:0 followed by a
        // digit.
        idleFor(5000);
        answer(exam, true);
        click(exam.findViewById(R.id.hand_over_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        Activity result = follow(exam);
        assertEquals("1", text(result, R.id.score_tv));
        assertTrue(text(result, R.id.report_time).matches("用时:00:00:0\\d"));
        assertEquals("不及格", text(result, R.id.report_type_tv));

        click(result.findViewById(R.id.report_card_tv));
        Activity report = follow(result);
        assertTrue(report instanceof SchoolReportActivity);
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.his_rl)).getAdapter().getItemCount());
        // The back icon closes the result screen.
        click(result.findViewById(R.id.exam_results_back_iv));
        assertTrue(result.isFinishing());

        // A new result screen from the same intent, since the first one has finished, so the
        // retake button can be tried.
        Activity again = launch(ExamResultsActivity.class, result.getIntent());
        click(again.findViewById(R.id.start_exam_tv));
        assertTrue(again.isFinishing());
        Activity retake = follow(again);
        // The retake opens a fresh exam at question 1 of 17, with the hand-in button.
        waitUntil(() -> text(retake, R.id.topic_tv).equals("1/17"));
        assertEquals("交卷", text(retake, R.id.hand_over_tv));
    }

    @Test
    public void stageFourScoresTwoPointsPerRightAnswerAndPassesAt90() {
        chooseBank("小车", "car", "科目四", 1);
        Activity mock = launch(MockExamActivity.class);
        // 科目四 labels 50 questions, while the paper served here has 19.
        assertEquals("50题", text(mock, R.id.exam_num_tv));
        ExamActivity exam = startExam(mock, "1/19");
        answer(exam, true);
        answer(exam, true);
        answer(exam, true);
        answer(exam, false);
        click(exam.findViewById(R.id.hand_over_tv));
        Dialog popup = ShadowDialog.getLatestDialog();
        // 3 right × 2 points = 6; 1 error; 19 − 3 − 1 = 15 left unanswered.
        assertEquals("6", text(popup, R.id.pop_exam_score));
        assertEquals("1", text(popup, R.id.pop_exam_error_num));
        assertEquals("15", text(popup, R.id.pop_exam_not_num));
        click(popup.findViewById(R.id.sure_tv));
        assertEquals(6, PrefsManager.getGradeList("0car1").get(0).getGrade());
        Activity result = follow(exam);
        assertEquals("6", text(result, R.id.score_tv));
        assertEquals("不及格", text(result, R.id.report_type_tv));

        // the pass mark on the scaled score, with the extras the exam hands over
        Activity pass = launch(ExamResultsActivity.class, new Intent().putExtra("successNum", 45));
        assertEquals("90", text(pass, R.id.score_tv));
        assertEquals("及格", text(pass, R.id.report_type_tv));
        Activity fail = launch(ExamResultsActivity.class, new Intent().putExtra("successNum", 44));
        assertEquals("88", text(fail, R.id.score_tv));
        assertEquals("不及格", text(fail, R.id.report_type_tv));
    }

    @Test
    public void moreThanTenErrorsOpenTheResultAndPopupsStopTheClockUntilClosed() {
        chooseBank("小车", "car", "科目一", 0);
        ExamActivity exam = startExam(launch(MockExamActivity.class), "1/17");
        for (int i = 0; i < 10; i++) {
            answer(exam, false);
        }
        // Ten errors open no popup.
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // The eleventh error opens the result popup with 11 errors and a score of 0.
        answer(exam, false);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("11", text(popup, R.id.pop_exam_error_num));
        assertEquals("0", text(popup, R.id.pop_exam_score));
        // While that popup shows, five seconds of idle time leave the clock where it was.
        String clock = text(exam, R.id.coutdown_tv);
        idleFor(5000);
        assertEquals(clock, text(exam, R.id.coutdown_tv));

        // going on: the clock runs again and later errors no longer open the popup
        click(popup.findViewById(R.id.continue_tv));
        idleFor(2000);
        assertNotEquals(clock, text(exam, R.id.coutdown_tv));
        // After going on, a further error leaves the popup closed.
        answer(exam, false);
        assertFalse(popup.isShowing());

        // the hand-in popup stops the clock too; closing it any other way (back) lets it go on
        click(exam.findViewById(R.id.hand_over_tv));
        clock = text(exam, R.id.coutdown_tv);
        idleFor(3000);
        assertEquals(clock, text(exam, R.id.coutdown_tv));
        popup.onBackPressed();
        idleFor(2000);
        assertNotEquals(clock, text(exam, R.id.coutdown_tv));

        // at 45 minutes the result opens by itself
        idleFor(45 * 60 * 1000);
        assertEquals("00:00", text(exam, R.id.coutdown_tv));
        // The same dialog object shows again, so both the error popup and the timed end use one
        // popup.
        assertTrue(popup.isShowing());
    }

    @Test
    public void leavingMidExamSavesItAndTheMockExamOffersToContinue() {
        chooseBank("小车", "car", "科目一", 0);
        ExamActivity exam = startExam(launch(MockExamActivity.class), "1/17");
        idleFor(3000);
        answer(exam, true);
        answer(exam, false);
        click(exam.findViewById(R.id.exam_back));
        Dialog reminder = ShadowDialog.getLatestDialog();
        // Two of the 17 questions have been answered.
        assertEquals("当前做题进度2/17", text(reminder, R.id.pop_exam_progress_tv));
        String remaining = text(reminder, R.id.exam_remain_time_tv);
        assertTrue(remaining.matches("44:5\\d"));
        click(reminder.findViewById(R.id.sure_leave_tv));
        assertTrue(exam.isFinishing());
        // the finished screen is destroyed, and its clock with it: no hand-in popup 45 minutes on
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(exam);
        idleFor(46 * 60 * 1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The paper of 17 is saved under 0car0 with 1 right, 1 wrong and a slide count of 2.
        assertEquals(17, PrefsManager.getDriverTests("0car0").size());
        AnswerNumBean saved = PrefsManager.getAnswerNum("0car0");
        assertEquals(1, saved.getSuccessNum());
        assertEquals(1, saved.getErrorNum());
        assertEquals(2, saved.getSlideNum());
        // The saved time is in milliseconds; for example, 2,697,000 gives 2697000 / 60000 = 44 and
        // 2697 % 60 = 57, shown as 44:57.
        long examTime = Long.parseLong(PrefsManager.getInstance().getExamTime());
        assertEquals(remaining, String.format("%02d:%02d", examTime / 60000, examTime / 1000 % 60));

        Activity mock = launch(MockExamActivity.class);
        // With an exam saved, start offers to continue instead of opening a new paper.
        click(mock.findViewById(R.id.start_exam_tv));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("当前做题进度2/17", text(offer, R.id.pop_exam_progress_tv));
        assertEquals(remaining, text(offer, R.id.exam_remain_time_tv));
        click(offer.findViewById(R.id.continue_answer_tv));
        Activity resumed = follow(mock);
        // The resumed exam brings back the saved counts, goes on at question 3 of 17 and keeps the
        // saved remaining time.
        assertEquals("1", text(resumed, R.id.correct_tv));
        assertEquals("1", text(resumed, R.id.error_tv));
        assertEquals("3/17", text(resumed, R.id.topic_tv));
        assertEquals(remaining, text(resumed, R.id.coutdown_tv));
    }

    @Test
    public void abandoningTheSavedExamLetsTheNextStartBeginANewOne() {
        chooseBank("小车", "car", "科目一", 0);
        ExamActivity exam = startExam(launch(MockExamActivity.class), "1/17");
        answer(exam, true);
        click(exam.findViewById(R.id.exam_back));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_leave_tv));

        Activity mock = launch(MockExamActivity.class);
        click(mock.findViewById(R.id.start_exam_tv));
        Dialog offer = ShadowDialog.getLatestDialog();
        // In the continue offer this button is labelled as giving up the exam.
        assertEquals("放弃本次考试", text(offer, R.id.sure_leave_tv));
        click(offer.findViewById(R.id.sure_leave_tv));
        assertFalse(offer.isShowing());
        // Giving up resets the saved right count to 0, so the next start has no saved exam to
        // offer.
        assertEquals(0, PrefsManager.getAnswerNum("0car0").getSuccessNum());
        ExamActivity fresh = startExam(mock, "1/17");
        assertEquals("0", text(fresh, R.id.correct_tv));
    }

    @Test
    public void passRateIsTheShareOfSavedGradesAt90OrAbove() {
        chooseBank("小车", "car", "科目一", 0);
        // a first exam left half-way: answers counted, no grade yet
        AnswerNumBean paused = new AnswerNumBean();
        paused.setSuccessNum(2);
        paused.setErrorNum(1);
        PrefsManager.saveAnswerNum(paused, "0car0");
        Activity mock = launch(MockExamActivity.class);
        assertEquals("0%", text(mock, R.id.mock_pass_rate_tv));

        // two exams handed in: their grades saved, the counts reset, and the hand-in's event 7
        PrefsManager.saveGradeList(new ArrayList<>(Arrays.asList(grade(95), grade(80))), "0car0");
        PrefsManager.saveAnswerNum(new AnswerNumBean(), "0car0");
        EventBus.getDefault().post(new BaseEventBean<>(7));
        idle();
        // One of two grades, 95, reaches 90, giving 50.0%; a newly launched screen shows the same.
        assertEquals("50.0%", text(mock, R.id.mock_pass_rate_tv));
        assertEquals("50.0%", text(launch(MockExamActivity.class), R.id.mock_pass_rate_tv));
    }

    private static GradeBean grade(int score) {
        GradeBean grade = new GradeBean();
        grade.setGrade(score);
        return grade;
    }

    /** Starts the exam from the mock-exam screen and waits for the paper from the server. */
    private static ExamActivity startExam(Activity mock, String progress) {
        click(mock.findViewById(R.id.start_exam_tv));
        ExamActivity exam = (ExamActivity) follow(mock);
        waitUntil(() -> text(exam, R.id.topic_tv).equals(progress));
        return exam;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the right option(s) of the question on screen, or wrong ones, and lets the page move on. */
    private static void answer(ExamActivity exam, boolean right) {
        Fragment page = null;
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            // The last resumed fragment in the manager's list is taken as the page on screen.
            if (f.isResumed()) page = f;
        }
        // The label begins with 答案：, three characters, so substring(3) leaves only the letters.
        String correct = ((TextView) page.getView().findViewById(R.id.correct_answer_tv)).getText().toString().substring(3);
        RecyclerView options = page.getView().findViewById(R.id.exam_rv);
        // For a wrong answer: on a multi-letter answer all four rows, which is wrong unless the
        // answer is ABCD; on a one-letter answer B when it is A, otherwise A.
        String taps = right ? correct : correct.length() > 1 ? "ABCD" : correct.equals("A") ? "B" : "A";
        for (char option : taps.toCharArray()) {
            // The letter gives the row: A is 0, B is 1, and so on.
            options.findViewHolderForAdapterPosition(option - 'A').itemView.performClick();
            idleFor(20); // the rows are laid out again before the next tap
        }
        // Only multi-letter answers need the confirm button; a single answer is graded on the tap.
        if (correct.length() > 1) {
            page.getView().findViewById(R.id.exam_sure_tv).performClick();
        }
        // 500 ms lets the pager move on, so the next call finds the next question resumed.
        idleFor(500);
    }
}
