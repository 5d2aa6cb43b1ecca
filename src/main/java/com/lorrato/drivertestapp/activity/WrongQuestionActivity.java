/*
 * Shows counts of wrong answers recorded for the current driving-test type, both all-time and
 * those recorded today, and opens ExamActivity to practise either set. The stored list is read
 * from PrefsManager under a key built from the car type and learning stage; today's subset is
 * filtered from it by comparing each record's error date with the current date. A header action
 * opens a confirm popup that empties both lists, saves the empty list back under the same key and
 * posts an event.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.CommonUtils;
import app.core.PrefsManager;
import app.core.ToastUtil;

import com.codingending.popuplayout.PopupLayout;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.view.HeaderView;
import com.obvetro.drivertestapp.R;
import com.obvetro.drivertestapp.databinding.ActivityWrongQuestionBinding;
import com.brivatec.gremorelib.outmanager.LoadingToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import callback.ActionCallback;

public class WrongQuestionActivity extends BaseActivity {
    private ActivityWrongQuestionBinding binding;

    private PopupLayout clearPopup;

    /**
     * All stored wrong questions for the current type and stage; an empty list when nothing is
     * stored.
     */
    private List<DriverTestBean.DataDTO> wrongQuestions;

    /**
     * Subset of wrongQuestions whose error date equals today's date; recomputed only in initViews.
     */
    private List<DriverTestBean.DataDTO> todayWrongQuestions;


    private DrivingTestTypeBean drivingTestType;

    @Override
    public FrameLayout getBannerContainer() {
        return binding.adContainer;
    }

    @Override
    protected View createContentView() {
        binding = ActivityWrongQuestionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        drivingTestType = PrefsManager.getDrivingTestType();
        // The popup is built before the lists are loaded; its confirm handler reads the list
        // fields only when tapped, by which time they are set.
        showClearDialog();
        // The clear handler saves under the same expression, so both places must combine the type
        // and stage values the same way.
        if (PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum()) != null) {
            wrongQuestions = PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
        } else {
            wrongQuestions = new ArrayList<>();

        }
        todayWrongQuestions = wrongQuestions.stream().filter(dataDTO -> isErrorToday(dataDTO)).collect(Collectors.toList());
        binding.wrongNumTv.setText(todayWrongQuestions.size() + "");
        binding.hisWrongNumTv.setText(wrongQuestions.size() + "");
        binding.wrongErrorRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingToast.showLoading(WrongQuestionActivity.this, "cuoti", new ActionCallback() {
                    @Override
                    public void onFinish() {
                        // Checked against the list as it stands when the callback runs, so after a
                        // clear this branch shows the empty toast instead of opening the exam.
                        if (todayWrongQuestions.size() == 0) {
                            ToastUtil.showToast("暂无错题");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Both entries open ExamActivity with examType 3; this one also passes
                        // "today", so only today's wrong questions are practised.
                        bundle.putInt("examType", 3);
                        bundle.putBoolean("today", true);
                        navigateToWithBundle(ExamActivity.class, bundle);

                    }
                });
            }
        });
        binding.hisErrorRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingToast.showLoading(WrongQuestionActivity.this, "lishicuoti", new ActionCallback() {
                    @Override
                    public void onFinish() {
                        if (wrongQuestions.size() == 0) {
                            ToastUtil.showToast("暂无错题");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Without the "today" flag this entry practises the full history.
                        bundle.putInt("examType", 3);
                        navigateToWithBundle(ExamActivity.class, bundle);

                    }
                });
            }
        });
        headerView.setOnRightClickListener(new HeaderView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                clearPopup.show(PopupLayout.POSITION_CENTER);
            }
        });
    }

    /**
     * Plain string equality, so the stored error time and CommonUtils.getCurrentDate must use the
     * same format for a record to count as today.
     */
    private static boolean isErrorToday(DriverTestBean.DataDTO dataDTO) {
        return dataDTO.getErrorTime().equals(CommonUtils.getCurrentDate());
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        // Setting the right-hand header text here gives the header the action whose click opens
        // the clear popup.
        headerView.setRightText("清空错题");
        return "我的错题";
    }

    public void showClearDialog() {
        View popView = View.inflate(this, R.layout.layout_hint_pop, null);
        TextView pop_hint_tv = popView.findViewById(R.id.pop_hint_tv);
        TextView pop_cancel_tv = popView.findViewById(R.id.pop_cancel_tv);
        TextView pop_sure_tv = popView.findViewById(R.id.pop_sure_tv);
        clearPopup = PopupLayout.init(this, popView);


        pop_hint_tv.setText("确认清空所有错题吗");
        pop_sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are emptied in place and the empty list is saved, so stored data,
                // counters and the open screen agree.
                wrongQuestions.clear();
                todayWrongQuestions.clear();
                PrefsManager.saveErrorQuests(wrongQuestions, drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                binding.wrongNumTv.setText("0");
                binding.hisWrongNumTv.setText("0");
                // Event code 8 is posted on the default EventBus so subscribers elsewhere can
                // react to the cleared list.
                org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEventBean(8));
                ToastUtil.showToast("清空成功");
                clearPopup.dismiss();
            }
        });
        pop_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPopup.dismiss();
            }
        });
    }
}
