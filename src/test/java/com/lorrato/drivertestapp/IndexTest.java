/*
 * Checks the Index dashboard on Home. It checks the chosen bank's labels, the practice and exam
 * rings and counts worked out from stored data, and the bank size fetched from the server. seed
 * writes answer counts under the practice key "1"+bank and grades under the exam key "0"+bank,
 * which the dashboard reads back. One test goes through SelectQuestionBankActivity from the type
 * row and checks that the choice is saved, that the labels change and that the bank is fetched
 * again. The others check an unreachable server, error and empty answers, and an answer that
 * arrives after Home is gone.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.SelectQuestionBankActivity;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.lorrato.drivertestapp.server.LocalServer;
import com.obvetro.drivertestapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.PrefsManager;

/** The Index dashboard, choosing the bank from its type row, and a failed fetch. */
public class IndexTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int ring(Activity activity, int id) {
        return ((ProgressBar) activity.findViewById(id)).getProgress();
    }

    /**
     * Counts go under "1"+carStage and grades under "0"+carStage; with no grades given, an empty
     * list is saved.
     */
    private static void seed(String carStage, int right, int wrong, int... grades) {
        AnswerNumBean answers = new AnswerNumBean();
        answers.setSuccessNum(right);
        answers.setErrorNum(wrong);
        PrefsManager.saveAnswerNum(answers, "1" + carStage);
        List<GradeBean> list = new ArrayList<>();
        for (int grade : grades) {
            GradeBean bean = new GradeBean();
            bean.setGrade(grade);
            list.add(bean);
        }
        PrefsManager.saveGradeList(list, "0" + carStage);
    }

    private static void clickItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Every stored question must carry the given vehicle type and stage, so a bank left over from
     * another choice fails.
     */
    private static void assertBankFromServer(String vehicleType, String stage, int size) {
        DriverTestBean bank = PrefsManager.getDriverTest();
        assertEquals(size, bank.getData().size());
        for (DriverTestBean.DataDTO question : bank.getData()) {
            assertEquals(vehicleType + stage, question.getVehicleType() + question.getLearningStage());
        }
    }

    @Test
    public void dashboardShowsStoredProgressAndServerBankSize() {
        chooseBank("货车", "truck", "科目一", 0);
        // 7 right and 3 wrong give 10 answered and a ring of 7/10 = 70; of the four grades, 95 and
        // 90 reach 90, so 2 pass and the exam ring is 2/4 = 50.
        seed("truck0", 7, 3, 95, 90, 89, 60);
        PrefsManager.saveErrorQuests(new ArrayList<>(Collections.nCopies(2, new DriverTestBean.DataDTO())), "truck0");
        PrefsManager.saveCollectQuestions(new ArrayList<>(Collections.nCopies(5, new DriverTestBean.DataDTO())), "truck0");
        // Progress for the car bank, which must not show while the truck bank is chosen.
        seed("car0", 1, 1, 100);
        HomeActivity home = launch(HomeActivity.class);

        assertEquals("货车", text(home, R.id.index_vehicle_type_tv));
        assertEquals("科目一", text(home, R.id.index_subject_tv));
        assertEquals(70, ring(home, R.id.progressBar_circle));
        assertEquals("10", text(home, R.id.index_have_tv));
        assertEquals("2", text(home, R.id.index_myerror_tv));
        assertEquals("5", text(home, R.id.index_mycollect_tv));
        assertEquals("4", text(home, R.id.index_exam_tv));
        assertEquals("2", text(home, R.id.index_pass_tv));
        assertEquals(50, ring(home, R.id.index_exam_progressBar_circle));
        // The total comes from the server fetch, so it is empty until the fetch ends.
        waitUntil(() -> !text(home, R.id.index_total_tv).isEmpty());
        assertEquals("21", text(home, R.id.index_total_tv));
        assertBankFromServer("货车", "科目一", 21);
    }

    @Test
    public void typeRowChoiceIsSavedAndIndexRelabelsAndRefetches() {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        // Home's first fetch of the car bank ends before the switch, so the later total of 19 can
        // only come from the new fetch.
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
        // Truck 科目四 progress: 4 + 1 = 5 answered and 4/5 = 80; one grade of 92 gives one exam, all
        // passed, so a ring of 100.
        seed("truck1", 4, 1, 92);

        click(home.findViewById(R.id.index_type_ll));
        Activity select = follow(home);
        assertTrue(select instanceof SelectQuestionBankActivity);
        // Row 1 in each list, the second vehicle type and the second stage, saved as truck and 科目四
        // stage 1.
        clickItem(select, R.id.sqb_car_type_rv, 1);
        clickItem(select, R.id.sqb_study_rv, 1);
        click(select.findViewById(R.id.complete_tv));

        assertTrue(select.isFinishing());
        DrivingTestTypeBean type = PrefsManager.getDrivingTestType();
        assertEquals("货车 truck 科目四 1", type.getCarType() + " " + type.getCarTypeNum() + " "
                + type.getLearningStage() + " " + type.getLearningStageNum());
        assertEquals("货车", text(home, R.id.index_vehicle_type_tv));
        assertEquals("科目四", text(home, R.id.index_subject_tv));
        assertEquals("5", text(home, R.id.index_have_tv));
        assertEquals(80, ring(home, R.id.progressBar_circle));
        assertEquals("1", text(home, R.id.index_exam_tv));
        assertEquals(100, ring(home, R.id.index_exam_progressBar_circle));
        waitUntil(() -> text(home, R.id.index_total_tv).equals("19"));
        assertBankFromServer("货车", "科目四", 19);
    }

    @Test
    public void unreachableServerLeavesIndexUsable() throws Exception {
        // Binds a free loopback port and closes it at the end of the block, so the URL then points
        // at a port with nothing listening.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        chooseBank("小车", "car", "科目一", 0);
        // 3 right and 1 wrong with no grades make 4 answered.
        seed("car0", 3, 1);
        HomeActivity home = launch(HomeActivity.class);
        idleFor(1000);

        assertEquals("小车", text(home, R.id.index_vehicle_type_tv));
        assertEquals("4", text(home, R.id.index_have_tv));
        // With no answer from the server the total stays blank, while the stored counts still
        // show.
        assertEquals("", text(home, R.id.index_total_tv));
        // with the server back, the type row still leads to a fetch that fills the bank size
        LocalServer.start();
        click(home.findViewById(R.id.index_type_ll));
        // Completing the selection without changing anything still fetches again.
        click(follow(home).findViewById(R.id.complete_tv));
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
    }

    @Test
    public void errorAnswersAndLateAnswersLeaveTheIndexAndItsBank() throws Exception {
        chooseBank("小车", "car", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
        // A 404 with plain text, then a 200 with an empty object; neither changes the shown total
        // or the stored bank.
        for (String body : new String[] {"not found", "{}"}) {
            answerEvery(body.equals("{}") ? 200 : 404, body, 0);
            click(home.findViewById(R.id.index_type_ll));
            click(follow(home).findViewById(R.id.complete_tv));
            settle(500);
            assertEquals("17", text(home, R.id.index_total_tv));
            assertBankFromServer("小车", "科目一", 17);
            Thread.sleep(1000); // the type row's double-tap guard
        }
        // an answer that comes after Home has gone
        answerEvery(200, "{\"data\":[]}", 500);
        // Home is built and destroyed at once, so the delayed answer reaches a screen that is
        // gone; the test passes if handling it throws nothing.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        settle(1500);
    }
}
