/*
 * Front page of the mock exam for the chosen vehicle type and learning stage. It shows the licence
 * classes for the car type, the question count (100 for 科目一, 50 otherwise) and a pass rate from
 * saved grades. All per-exam storage uses the key "0" plus the car type number plus the stage
 * number. Starting reads the saved answer counts: if any answer was recorded, a popup offers to
 * abandon or continue; otherwise ExamActivity opens with examType 0 and this screen finishes.
 * Events 6 and 7 refresh the type labels and the grade figures, and testType is assigned in
 * getTitleText before initViews reads it.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.lorrato.drivertestapp.view.HeaderView;
import com.obvetro.drivertestapp.R;
import com.obvetro.drivertestapp.databinding.ActivityMockExamBinding;

import app.core.PrefsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MockExamActivity extends BaseActivity {

    private ActivityMockExamBinding binding;
    private PopupLayout popup;
    /**
     * Assigned in getTitleText and reassigned when event 6 arrives. Every storage key on this
     * screen is built from its two numbers.
     */
    private DrivingTestTypeBean testType;
    /**
     * These are views inside the popup, filled by initPopup. The start handler writes the progress
     * and the remaining time into them before showing the popup.
     */
    private TextView progressText, remainTimeText,leaveText,continueText;
    /**
     * Reloaded from storage on every start tap, so the decision always uses the latest saved
     * progress.
     */
    private AnswerNumBean answerNum;
    /**
     * Saved grades for this type and stage. Used for the pass rate and passed to the report
     * screen.
     */
    private List<GradeBean> grades;

    @Override
    protected View createContentView() {
        binding = ActivityMockExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Four branches by car type name. Any other name, including an unknown one, gets the D/E/F
        // classes. For example, "货车" shows "货车(A1/B2)".
        if (testType.getCarType().equals("小车")) {
            binding.questionBankTv.setText(testType.getCarType() + "(C1/C2/C3)");
            binding.carTypeTv.setText(testType.getCarType());
            binding.licenseTypeTv.setText("(C1/C2/C3)");
        } else if (testType.getCarType().equals("货车")) {
            binding.questionBankTv.setText(testType.getCarType() + "(A1/B2)");
            binding.carTypeTv.setText(testType.getCarType());
            binding.licenseTypeTv.setText("(A1/B2)");
        } else if (testType.getCarType().equals("客车")) {
            binding.questionBankTv.setText(testType.getCarType() + "(A1/A3/B1)");
            binding.carTypeTv.setText(testType.getCarType());
            binding.licenseTypeTv.setText("(A1/A3/B1)");
        } else {
            binding.questionBankTv.setText(testType.getCarType() + "(D/E/F)");
            binding.carTypeTv.setText(testType.getCarType());
            binding.licenseTypeTv.setText("(D/E/F)");
        }
        binding.questionBankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                navigateToWithBundle(SelectQuestionBankActivity.class,bundle);
            }
        });
        binding.startExamTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fetch is repeated to assign the result. If nothing is saved, a new
                // AnswerNumBean is used instead. For example, if both numbers are 1, the key is
                // "011".
                if (PrefsManager.getAnswerNum("0" + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    answerNum = PrefsManager.getAnswerNum("0" + testType.getCarTypeNum() + testType.getLearningStageNum());
                } else {
                    answerNum = new AnswerNumBean();
                }
                // A nonzero sum of right and wrong answers means an unfinished exam exists, so the
                // user is asked before a new one starts.
                if (answerNum.getSuccessNum() + answerNum.getErrorNum() > 0) {
                    // The total is the question count the unfinished exam saved.
                    progressText.setText("当前做题进度" + (answerNum.getSuccessNum() + answerNum.getErrorNum()) + "/" + answerNum.getTotalAnswerNum());
                    // The saved exam time is a string of milliseconds; Long.valueOf throws if it
                    // is not numeric. Hours are dropped by the modulo. For example, 125000 ms
                    // gives 2 minutes and 5 seconds, shown as "02:05", and 3725000 ms also shows
                    // "02:05".
                    String time = PrefsManager.getInstance().getExamTime();
                    remainTimeText.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(Long.valueOf(time)) % TimeUnit.HOURS.toMinutes(1),
                            TimeUnit.MILLISECONDS.toSeconds(Long.valueOf(time)) % TimeUnit.MINUTES.toSeconds(1)));
                    popup.show(PopupLayout.POSITION_CENTER);
                } else {
                    Bundle bundle = new Bundle();
                    // examType 0 matches the "0" prefix of this screen's storage keys. finish()
                    // removes this page, so it is not left behind the exam.
                    bundle.putInt("examType", 0);
                    bundle.putBoolean("isTest",true);
                    navigateToWithBundle(ExamActivity.class, bundle);
                    finish();
                }
            }
        });
        headerView.setOnRightClickListener(new HeaderView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                // The grade list goes out as a Serializable extra under "personList", so the list
                // instance must itself be serializable.
                bundle.putSerializable("personList", (Serializable) grades);
                navigateToWithBundle(SchoolReportActivity.class, bundle);
            }
        });

        // The popup views are created here, before any start tap can write into them.
        initPopup();
        if (PrefsManager.getGradeList("0" + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
            grades = PrefsManager.getGradeList("0" + testType.getCarTypeNum() + testType.getLearningStageNum());
        } else {
            grades = new ArrayList<>();
        }

        if (PrefsManager.getAnswerNum("0" + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
            answerNum = PrefsManager.getAnswerNum("0" + testType.getCarTypeNum() + testType.getLearningStageNum());
        } else {
            answerNum = new AnswerNumBean();
        }
        // With no saved grades the rate is shown as "0%".
        if (grades.size() == 0) {
            binding.passRateTv.setText("0%");
        } else {
            // The cast to double happens before dividing, so the division is not integer division.
            // For example, 3 passes out of 4 grades give 0.75 × 100 = 75.0, shown as "75.0%".
            double passLv = (double) grades.stream().filter(grade -> isPassed(grade)).count() / grades.size() * 100;
            binding.passRateTv.setText(String.format("%.1f", passLv) + "%");
        }
        if (testType.getLearningStage().equals("科目一")) {
            binding.questionCountTv.setText("100题");
        } else {
            binding.questionCountTv.setText("50题");
        }
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // Event 6 re-reads the chosen type and refreshes the labels and the question count only.
        // The grades and the pass rate keep their old values until event 7.
        if (event.code == 6) {
            testType = PrefsManager.getDrivingTestType();
            if (testType.getCarType().equals("小车")) {
                binding.questionBankTv.setText(testType.getCarType() + "(C1/C2/C3)");
                binding.carTypeTv.setText(testType.getCarType());
                binding.licenseTypeTv.setText("(C1/C2/C3)");
            } else if (testType.getCarType().equals("货车")) {
                binding.questionBankTv.setText(testType.getCarType() + "(A1/B2)");
                binding.carTypeTv.setText(testType.getCarType());
                binding.licenseTypeTv.setText("(A1/B2)");
            } else if (testType.getCarType().equals("客车")) {
                binding.questionBankTv.setText(testType.getCarType() + "(A1/A3/B1)");
                binding.carTypeTv.setText(testType.getCarType());
                binding.licenseTypeTv.setText("(A1/A3/B1)");
            } else {
                binding.questionBankTv.setText(testType.getCarType() + "(D/E/F)");
                binding.carTypeTv.setText(testType.getCarType());
                binding.licenseTypeTv.setText("(D/E/F)");
            }
            if (testType.getLearningStage().equals("科目一")) {
                binding.questionCountTv.setText("100题");
            } else {
                binding.questionCountTv.setText("50题");
            }
        }
        // Event 7 reloads grades and answer counts under the current key and recomputes the pass
        // rate with the same 90-point threshold.
        if (event.code == 7) {
            if (PrefsManager.getGradeList("0" + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                grades = PrefsManager.getGradeList("0" + testType.getCarTypeNum() + testType.getLearningStageNum());
            } else {
                grades = new ArrayList<>();
            }
            if (PrefsManager.getAnswerNum("0" + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                answerNum = PrefsManager.getAnswerNum("0" + testType.getCarTypeNum() + testType.getLearningStageNum());
            } else {
                answerNum = new AnswerNumBean();
            }
            if (grades.size() == 0) {
                binding.passRateTv.setText("0%");
            } else {
                double passLv = (double) grades.stream().filter(grade -> isPassedGrade(grade)).count() / grades.size() * 100;
                binding.passRateTv.setText(String.format("%.1f", passLv) + "%");
            }
        }
        // Returns false for every event code.
        return false;
    }

    @Override
    protected String getTitleText() {
        // Besides building the title, this loads testType and sets the header's right button text,
        // which the report click handler relies on.
        testType = PrefsManager.getDrivingTestType();
        headerView.setRightText("成绩单");
        return testType.getLearningStage() +"模拟考试";
    }

    /**
     * A score of 90 or more is a pass. isPassedGrade applies the same threshold on the event path.
     */
    private static boolean isPassed(GradeBean gradeBean){
        return gradeBean.getGrade() >= 90;
    }
    private static boolean isPassedGrade(GradeBean grade){
        return grade.getGrade() >= 90;
    }

    /**
     * Builds the warm-reminder popup and wires its two buttons. It must run before the start
     * handler can show the popup.
     */
    public void initPopup() {
        View popView = View.inflate(this, R.layout.layout_warm_reminder_pop, null);
        progressText = popView.findViewById(R.id.pop_exam_progress_tv);
        remainTimeText = popView.findViewById(R.id.exam_remain_time_tv);
        leaveText = popView.findViewById(R.id.sure_leave_tv);
        continueText = popView.findViewById(R.id.continue_answer_tv);
        leaveText.setText("放弃本次考试");
        popup = PopupLayout.init(this, popView);
        leaveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abandoning clears the stored progress and exam time, as handing in does, so the
                // next start begins a new exam.
                PrefsManager.saveDriverTests(null, "0" + testType.getCarTypeNum() + testType.getLearningStageNum());
                PrefsManager.saveAnswerNum(new AnswerNumBean(), "0" + testType.getCarTypeNum() + testType.getLearningStageNum());
                // The time is stored as "0", which parses back as 00:00 the next time the popup
                // shows.
                PrefsManager.getInstance().setExamTime(String.valueOf(0));
                // After abandoning, the user stays on this page and can start again.
                popup.dismiss();
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 0);
                bundle.putBoolean("isTest",true);
                // Continuing opens ExamActivity with the same examType and isTest values as a
                // fresh start. The popup is dismissed and this page finishes.
                navigateToWithBundle(ExamActivity.class, bundle);
                popup.dismiss();
                finish();
            }
        });
    }
}
