/*
 * Drives the practice hub and its sequential and random practice screens through clicks, against
 * the 17-question bank served for 小车/科目一. Each test picks that bank first, then checks what the
 * screens show and what PrefsManager holds under the keys they use, so figures stored by one
 * screen must appear on the next. PracticeSteps supplies opening a screen from a click and tapping
 * option rows on pager pages.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.lorrato.drivertestapp.activity.ChapterTypeActivity;
import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.QuestionBankActivity;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.server.LocalServer;
import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.core.CommonUtils;
import app.core.PrefsManager;

/** J5 practice hub, J6 sequential and J7 random practice (小车/科目一: 17 questions on the local server). */
public class PracticeTest extends PracticeSteps {

    /**
     * Ids of the 17 questions in the order the bank serves them; the random test compares the
     * stored paper against this list both as is and sorted.
     */
    private static final List<Integer> BANK_ORDER = Arrays.asList(
            101, 102, 103, 111, 112, 113, 121, 122, 123, 131, 132, 133, 141, 142, 143, 151, 152);

    @Test
    public void hubBehindTheRewardGateShowsStoredFigures() {
        chooseBank("小车", "car", "科目一", 0);
        // Seeded counts give the hub's figures: pass rate is right over answered, 7 / (7 + 3) =
        // 70.0%, and the unanswered figure is shown as stored, 13.
        AnswerNumBean answers = new AnswerNumBean();
        answers.setSuccessNum(7);
        answers.setErrorNum(3);
        answers.setUnAnswerNum(13);
        PrefsManager.saveAnswerNum(answers, "1car0");
        PrefsManager.saveCollectQuestions(Arrays.asList(new DriverTestBean.DataDTO(), new DriverTestBean.DataDTO()), "car0");

        // ads are closed by default, so the reward gate lets the user through at once
        Activity hub = open(launch(HomeActivity.class), R.id.index_question_bank_iv);
        assertTrue(hub instanceof QuestionBankActivity);
        assertEquals("70.0%", text(hub, R.id.pass_rate_tv));
        assertEquals("13", text(hub, R.id.quest_unanswer_tv));
        assertEquals("3", text(hub, R.id.quest_error_tv));
        assertEquals("2", text(hub, R.id.quest_collect_tv));
        // the other buttons start J6, J7 and J9 in their tests (a screen drops a second tap within a second)
        click(hub.findViewById(R.id.chapter_tv));
        assertEquals(ChapterTypeActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void practiceWithoutQuestionsFromTheServerSaysSoAndCloses() throws Exception {
        chooseBank("小车", "car", "科目一", 0);
        // Every request now fails with a server error, so the sequential screen shows the network
        // toast and finishes itself.
        answerEvery(500, "not found", 0);
        Activity exam = open(launch(QuestionBankActivity.class), R.id.ques_tv);
        settle(500);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(exam.isFinishing());
        // Binding port 0 picks a free loopback port; the socket closes when the try block ends, so
        // the server property then points at a port nothing listens on and the random screen fails
        // to connect instead of getting an error reply.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        ShadowToast.reset();
        Activity again = open(launch(QuestionBankActivity.class), R.id.index_random_rl);
        settle(500);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void sequentialPracticeCountsAnswersKeepsWrongOnesAndResumes() {
        chooseBank("小车", "car", "科目一", 0);
        Activity exam = open(launch(QuestionBankActivity.class), R.id.ques_tv);
        // The pager creates its pages later than the screen, so page(exam, 0) stays null until
        // then and tap would fail on it.
        waitUntil(() -> page(exam, 0) != null);
        assertEquals("1/17", text(exam, R.id.topic_tv));
        // 101, 单选题, answer B: right, and the pager moves on by itself
        tap(exam, 0, 1);
        assertEquals("1", text(exam, R.id.correct_tv));
        // The right answer leads to a delayed move to the next page, so 300 ms of looper time must
        // pass before the counter reads 2/17.
        idleFor(300);
        assertEquals("2/17", text(exam, R.id.topic_tv));
        // 102, 判断题, answer A: wrong, shown and put in the wrong book
        tap(exam, 1, 1);
        assertEquals("1", text(exam, R.id.error_tv));
        assertEquals("回答错误", text(page(exam, 1), R.id.estimate_tv));
        // Only the wrong answer lands in the wrong book under car0, with one entry, id 102,
        // stamped with the day CommonUtils reports.
        List<DriverTestBean.DataDTO> wrong = PrefsManager.getErrorQuests("car0");
        assertEquals(1, wrong.size());
        assertEquals(102, wrong.get(0).getId());
        assertEquals(CommonUtils.getCurrentDate(), wrong.get(0).getErrorTime());

        click(exam.findViewById(R.id.exam_back));
        assertTrue(exam.isFinishing());
        Activity hub = launch(QuestionBankActivity.class);
        // Leaving stored the progress: 1 right of 2 answered gives 50.0%, and 17 − 2 = 15 remain
        // unanswered.
        assertEquals("50.0%", text(hub, R.id.pass_rate_tv));
        assertEquals("15", text(hub, R.id.quest_unanswer_tv));
        Activity again = open(hub, R.id.ques_tv);
        assertEquals("2/17", text(again, R.id.topic_tv));
        assertEquals("1", text(again, R.id.correct_tv));
        assertEquals("1", text(again, R.id.error_tv));
        // The reopened screen resumes on page index 1, question 2, with both counters restored.
        assertEquals(1, ((ViewPager2) again.findViewById(R.id.exam_viewpager)).getCurrentItem());
        // the restored 102 was graded already: a tap does not grade it again
        tap(again, 1, 0);
        assertEquals("1", text(again, R.id.correct_tv));
        assertEquals("1", text(again, R.id.error_tv));
    }

    @Test
    public void randomPracticeHoldsTheSameQuestionsShuffled() {
        chooseBank("小车", "car", "科目一", 0);
        Activity exam = open(launch(QuestionBankActivity.class), R.id.index_random_rl);
        waitUntil(() -> page(exam, 0) != null);
        assertEquals("1/17", text(exam, R.id.topic_tv));
        // leaving stores the paper in the order it was shown (17! orders: a repeat of the bank's is negligible)
        click(exam.findViewById(R.id.exam_back));
        List<Integer> shown = PrefsManager.getDriverTests("1car0").stream()
                .map(DriverTestBean.DataDTO::getId).collect(Collectors.toList());
        assertNotEquals(BANK_ORDER, shown);
        List<Integer> sorted = new ArrayList<>(shown);
        // Sorting in natural order shows the shown paper holds exactly the bank's ids, only
        // reordered.
        sorted.sort(null);
        assertEquals(BANK_ORDER, sorted);
    }
}
