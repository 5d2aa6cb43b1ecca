/*
 * Shows the outcome of a finished exam. It reads the correct-answer count and elapsed time from
 * the launching intent, doubles the count when the stored stage is "科目四", and labels 90 or more as
 * a pass. Three buttons lead on: one loads the stored grade list for the current car type and
 * stage and passes it to SchoolReportActivity, one starts a new ExamActivity in test mode and
 * closes this screen, and one only closes it. A driving-test type must already be saved in
 * PrefsManager, because its fields are read directly in initViews and in the report button.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.obvetro.drivertestapp.databinding.ActivityExamResultsBinding;

import app.core.CommonUtils;
import app.core.PrefsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamResultsActivity extends BaseActivity {

    /**
     * Score as displayed: the correct-answer count, doubled for 科目四.
     */
    private int score;
    private long elapsedMillis;
    private List<GradeBean> grades;
    private DrivingTestTypeBean drivingTestTypeBean;
    private ActivityExamResultsBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityExamResultsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean showHeader() {
        return false;
    }

    @Override
    protected void initViews() {
        // Read once here and reused by the report button, so a type changed elsewhere while this
        // screen is open is not seen.
        drivingTestTypeBean = PrefsManager.getDrivingTestType();
        // Missing extras default to 0, so a launch without them shows a score of 0, a zero
        // duration and a fail.
        score = getIntent().getIntExtra("successNum",0);
        // The stage text decides the scale: 46 correct in 科目四 becomes 92 and passes, while 46
        // correct in any other stage stays 46 and fails.
        if(drivingTestTypeBean.getLearningStage().equals("科目四")){
            score = score * 2;
        }
        elapsedMillis = getIntent().getLongExtra("time",0);
        binding.scoreText.setText(""+score);
        binding.timeText.setText("用时:"+ CommonUtils.formatDuration(elapsedMillis));

        // The pass mark is 90 on the scaled score, so exactly 90 passes.
        if(score >= 90){
            binding.resultText.setText("及格");
        }else{
            binding.resultText.setText("不及格");
        }

        binding.schoolReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is "0" followed by the car type number and the stage number; for car
                // type "car" at stage 0 it is "0car0". When nothing is stored, an empty list is
                // sent, so the report screen always receives a list under "personList".
                if(PrefsManager.getGradeList("0"+drivingTestTypeBean.getCarTypeNum()+drivingTestTypeBean.getLearningStageNum()) != null){
                    grades = PrefsManager.getGradeList("0"+drivingTestTypeBean.getCarTypeNum()+drivingTestTypeBean.getLearningStageNum());
                }else{
                    grades = new ArrayList<>();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("personList", (Serializable) grades);
                navigateToWithBundle(SchoolReportActivity.class, bundle);
            }
        });

        binding.retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType",0);
                bundle.putBoolean("isTest",true);
                navigateToWithBundle(ExamActivity.class, bundle);
                // Closing after the new exam starts means back from that exam does not return to
                // this old result.
                finish();
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        return null;
    }
}
