/*
 * Shows how many questions are collected for the current car type and stage, both in total and
 * those collected today. A question counts as today's when its collect time equals the current
 * date string. Either entry shows a loading toast and then opens ExamActivity with examType 2, or
 * shows a toast when its list is empty. The header button opens a confirm popup that clears every
 * collection. Each collected question is found by id in the list it came from, unmarked, and that
 * list is saved back; then the collection store is emptied and event 8 is posted. When event 8
 * arrives, both counts are reloaded from storage.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.view.HeaderView;
import com.obvetro.drivertestapp.R;
import com.obvetro.drivertestapp.databinding.ActivityMyCollectionBinding;
import com.brivatec.gremorelib.outmanager.LoadingToast;

import app.core.CommonUtils;
import app.core.PrefsManager;
import app.core.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import callback.ActionCallback;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionActivity extends BaseActivity {

    private ActivityMyCollectionBinding binding;
    private PopupLayout popup;
    private DrivingTestTypeBean testType;
    /**
     * collectedList holds every collected question for the current type and stage. todayCollected
     * is its subset collected on the current date.
     */
    private List<DriverTestBean.DataDTO> collectedList,todayCollected;
    /**
     * A scratch list, used only while clearing, to hold the source list of each collected question
     * in turn.
     */
    private List<DriverTestBean.DataDTO> currentList;
    @Override
    public FrameLayout getBannerContainer() {
        return binding.adContainer;
    }

    @Override
    protected View createContentView() {
        binding = ActivityMyCollectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Read here because the storage keys below and the clear handler need it.
        testType = PrefsManager.getDrivingTestType();
        // The popup is built first, but its confirm handler reads collectedList only at click
        // time, after the lists below are loaded.
        initClearPopup();
        if (PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
            collectedList = PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum());
        } else {
            collectedList = new ArrayList<>();
        }
        // The match is an exact string comparison, so collect times must be saved in the same
        // format that getCurrentDate returns.
        todayCollected = collectedList.stream().filter(dto -> isCollectedToday(dto)).collect(Collectors.toList());
        binding.wrongNumTv.setText(""+ todayCollected.size());
        binding.hisWrongNumTv.setText("" + collectedList.size());
        binding.wrongRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingToast.showLoading(MyCollectionActivity.this, "shoucang", new ActionCallback() {
                    @Override
                    public void onFinish() {
                        // The empty check runs in onFinish, after the loading toast ends, and uses
                        // the lists as they are at that moment.
                        if (todayCollected.size() == 0){
                            ToastUtil.showToast("暂无收藏");
                        } else {
                            Bundle bundle = new Bundle();
                            // Both entries open ExamActivity with examType 2; this one also
                            // passes "today", so only today's collected questions are practised.
                            bundle.putInt("examType", 2);
                            bundle.putBoolean("today", true);
                            navigateToWithBundle(ExamActivity.class, bundle);
                        }
                    }
                });
            }
        });
        binding.hisWrongRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingToast.showLoading(MyCollectionActivity.this, "shoucang", new ActionCallback() {
                    @Override
                    public void onFinish() {
                        if (collectedList.size() == 0) {
                            ToastUtil.showToast("暂无收藏");
                        } else {
                            Bundle bundle = new Bundle();
                            // Unlike the today entry, this passes no "today" flag, so the whole
                            // collection is practised.
                            bundle.putInt("examType", 2);
                            navigateToWithBundle(ExamActivity.class, bundle);
                        }
                    }
                });
            }
        });
        headerView.setOnRightClickListener(new HeaderView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                popup.show(PopupLayout.POSITION_CENTER);
            }
        });
    }
    /**
     * Same test as isCollectedOnToday, which the event path uses.
     */
    private static boolean isCollectedToday(DriverTestBean.DataDTO dto){
        return  dto.getCollectTime().equals(CommonUtils.getCurrentDate());
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // Event 8 reloads the collection and recomputes today's subset with the same date test.
        if (event.code == 8){
            if (PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                collectedList = PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum());
            } else {
                collectedList = new ArrayList<>();
            }
            todayCollected = collectedList.stream().filter(dto -> isCollectedOnToday(dto)).collect(Collectors.toList());
            binding.wrongNumTv.setText(""+ todayCollected.size());
            binding.hisWrongNumTv.setText("" + collectedList.size());
        }
        return false;
    }

    @Override
    protected String getTitleText() {
        // Labels the header's right button, which opens the clear-confirm popup.
        headerView.setRightText("清空收藏");
        return "我的收藏";
    }
    private static boolean isCollectedOnToday(DriverTestBean.DataDTO dto){
        return dto.getCollectTime().equals(CommonUtils.getCurrentDate());
    }
    public void initClearPopup() {
        View popView = View.inflate(this, R.layout.layout_hint_pop, null);
        TextView tvHint = popView.findViewById(R.id.pop_hint_tv);
        TextView tvCancel = popView.findViewById(R.id.pop_cancel_tv);
        TextView tvConfirm = popView.findViewById(R.id.pop_sure_tv);
        popup = PopupLayout.init(this, popView);
        tvHint.setText("确认清空所有收藏吗");

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (DriverTestBean.DataDTO dto : collectedList) {
                    // A collected question with examType 4 came from a chapter list saved by
                    // saveChaptTypes, found through its chapter type. Any other value selects the
                    // list for that exam type.
                    if (dto.getExamType() != 4) {
                        currentList = PrefsManager.getDriverTests(dto.getExamType() + testType.getCarTypeNum() + testType.getLearningStageNum());
                        if (currentList != null) {
                            for (DriverTestBean.DataDTO data : currentList) {
                                // Stops at the first question with the same id, so only one entry
                                // per source list is unmarked.
                                if (dto.getId() == data.getId()) {
                                    data.setCollect(false);
                                    break;
                                }
                            }
                        }
                        // The list is written back whether or not a match was found.
                        PrefsManager.saveDriverTests(currentList, dto.getExamType() + testType.getCarTypeNum() + testType.getLearningStageNum());
                    } else {
                        currentList = PrefsManager.getChaptTypes(dto.getChapterType() + testType.getCarTypeNum() + testType.getLearningStageNum());
                        if (currentList != null) {
                            for (DriverTestBean.DataDTO data : currentList) {
                                if (dto.getId() == data.getId()) {
                                    data.setCollect(false);
                                    break;
                                }
                            }
                        }
                        PrefsManager.saveChaptTypes(currentList, dto.getChapterType() + testType.getCarTypeNum() + testType.getLearningStageNum());
                    }
                }
                // Clears the in-memory lists and then saves the now-empty list as the collection
                // store for this type and stage.
                collectedList.clear();
                todayCollected.clear();
                PrefsManager.saveCollectQuestions(collectedList, testType.getCarTypeNum() + testType.getLearningStageNum());
                binding.wrongNumTv.setText("0");
                binding.hisWrongNumTv.setText("0");
                // Posts event 8 so that screens handling it reload their collection counts.
                EventBus.getDefault().post(new BaseEventBean<>(8));
                ToastUtil.showToast("清空成功");
                popup.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and changes nothing stored.
                popup.dismiss();
            }
        });
    }
}
