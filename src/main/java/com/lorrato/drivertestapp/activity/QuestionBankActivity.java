/*
 * Shows the practice home for the chosen vehicle type and learning stage: a car-type label, the
 * stored pass rate, the unanswered and wrong counts, the number of collected questions, and
 * buttons that open the practice screens. The chosen type comes from PrefsManager through
 * getTitleText. Per-type statistics are read with keys built from its car-type number and stage
 * number. handleEvent keeps the screen current: event 6 reloads the type and relabels it, and
 * event 8 re-reads the statistics using whatever type is then held.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.obvetro.drivertestapp.databinding.ActivityQuestionBankBinding;

import app.core.PrefsManager;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankActivity extends BaseActivity {

    private ActivityQuestionBankBinding binding;
    /**
     * Chosen vehicle type and stage. It is assigned only in getTitleText and in the event-6 branch
     * of handleEvent; initViews reads it without loading it, relying on those assignments.
     */
    private DrivingTestTypeBean drivingTestType;
    /**
     * Answer counters for the current type. An empty AnswerNumBean replaces a missing stored
     * value, so the display code always has an object to read.
     */
    private AnswerNumBean answerNum;
    /**
     * Collected questions for the current type; only the list's size is shown on this screen.
     */
    private List<DriverTestBean.DataDTO> dataList;

    @Override
    public FrameLayout getBannerContainer() {
        return binding.adContainer;
    }

    @Override
    protected View createContentView() {
        binding = ActivityQuestionBankBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Appends the licence classes for each vehicle type. Any name other than the three listed,
        // such as 摩托车 from the selection screen, gets (D/E/F).
        if (drivingTestType.getCarType().equals("小车")) {
            binding.quesCarType.setText(drivingTestType.getCarType() + "(C1/C2/C3)");
        } else if (drivingTestType.getCarType().equals("货车")) {
            binding.quesCarType.setText(drivingTestType.getCarType() + "(A1/B2)");
        } else if (drivingTestType.getCarType().equals("客车")) {
            binding.quesCarType.setText(drivingTestType.getCarType() + "(A1/A3/B1)");
        } else {
            binding.quesCarType.setText(drivingTestType.getCarType() + "(D/E/F)");
        }
        // The statistics key is "1" + car-type number + stage number; for example, car at stage 0
        // gives "1car0". The store is queried twice: once to test for null and once to take the
        // value.
        if (PrefsManager.getAnswerNum("1" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum()) != null) {
            answerNum = PrefsManager.getAnswerNum("1" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
        } else {
            answerNum = new AnswerNumBean();
        }
        // With no answers yet the rate would be 0/0, so a plain 0% is shown instead.
        if (answerNum.getSuccessNum() == 0 && answerNum.getErrorNum() == 0) {
            binding.passRateTv.setText(0 + "%");
        } else {
            // Share of correct answers among answered ones. For example, 18 right and 2 wrong give
            // 18 / 20 * 100 = 90.0, which one-decimal formatting shows as 90.0%.
            double passRate = ((double) answerNum.getSuccessNum() / ((double) answerNum.getSuccessNum() + (double) answerNum.getErrorNum())) * 100;
            binding.passRateTv.setText(String.format("%.1f", passRate) + "%");
        }
        // Collected questions use the key without the leading "1" (for example "car0"), so they
        // are stored apart from the answer counters.
        if (PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum()) != null) {
            dataList = PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
        } else {
            dataList = new ArrayList<>();
        }
        binding.questUnanswerTv.setText(answerNum.getUnAnswerNum() + "");
        binding.questErrorTv.setText(answerNum.getErrorNum() + "");
        binding.questCollectTv.setText(dataList.size() + "");
        // examType 1 with isTest false opens ExamActivity for practice rather than a test. The
        // random entry below sends the same extras plus israndom true.
        binding.quesTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("examType", 1);
            bundle.putBoolean("isTest", false);
            navigateToWithBundle(ExamActivity.class, bundle);
        });

        // type 1 makes SelectQuestionBankActivity hide its stage picker, so only the vehicle type
        // can be changed from here.
        binding.quesCarType.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            navigateToWithBundle(SelectQuestionBankActivity.class, bundle);
        });

        binding.indexRandomRl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("examType", 1);
            bundle.putBoolean("israndom", true);
            bundle.putBoolean("isTest", false);
            navigateToWithBundle(ExamActivity.class, bundle);
        });

        binding.questionType.setOnClickListener(v -> {
            navigateTo(QuestionTypeActivity.class);
        });

        binding.chapterTv.setOnClickListener(v -> {
            navigateTo(ChapterTypeActivity.class);
        });

    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        // Event 6 follows a type change: the type is re-read from PrefsManager and the label is
        // rebuilt with the same mapping as initViews.
        if (eventBean.code == 6) {
            drivingTestType = PrefsManager.getDrivingTestType();
            if (drivingTestType.getCarType().equals("小车")) {
                binding.quesCarType.setText(drivingTestType.getCarType() + "(C1/C2/C3)");
            } else if (drivingTestType.getCarType().equals("货车")) {
                binding.quesCarType.setText(drivingTestType.getCarType() + "(A1/B2)");
            } else if (drivingTestType.getCarType().equals("客车")) {
                binding.quesCarType.setText(drivingTestType.getCarType() + "(A1/A3/B1)");
            } else {
                binding.quesCarType.setText(drivingTestType.getCarType() + "(D/E/F)");
            }
        }
        // Event 8 repeats the statistics loading from initViews with the currently held
        // drivingTestType. After a type change it shows the new type's counts only if event 6 has
        // already replaced that field.
        if (eventBean.code == 8) {
            if (PrefsManager.getAnswerNum("1" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum()) != null) {
                answerNum = PrefsManager.getAnswerNum("1" + drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
            } else {
                answerNum = new AnswerNumBean();
            }
            if (answerNum.getSuccessNum() == 0 && answerNum.getErrorNum() == 0) {
                binding.passRateTv.setText(0 + "%");
            } else {
                double passRate = ((double) answerNum.getSuccessNum() / ((double) answerNum.getSuccessNum() + (double) answerNum.getErrorNum())) * 100;
                binding.passRateTv.setText(String.format("%.1f", passRate) + "%");
            }
            if (PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum()) != null) {
                dataList = PrefsManager.getCollectQuestions(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
            } else {
                dataList = new ArrayList<>();
            }
            binding.questCollectTv.setText(dataList.size() + "");
            binding.questUnanswerTv.setText(answerNum.getUnAnswerNum() + "");
            binding.questErrorTv.setText(answerNum.getErrorNum() + "");
        }
        // Returns false for every code, including 6 and 8, which were handled.
        return false;
    }

    @Override
    protected String getTitleText() {
        // Loads the chosen type as a side effect; this is the assignment initViews relies on,
        // because it reads drivingTestType without loading it.
        drivingTestType = PrefsManager.getDrivingTestType();
        return drivingTestType.getLearningStage() + "开始练习";
    }
}
