/*
 * Lets the user pick a vehicle type and, when opened with intent extra type 0, a learning stage,
 * then saves the choice through PrefsManager. Both options are two-column grids whose adapters are
 * given the selected position; taps update the index fields and redraw. The complete button maps
 * the car index to a car-type number (car, truck, bus or moto), saves the bean, posts events 6, 7
 * and 8 for other screens to refresh, and closes. With any other type value the stage picker is
 * hidden and only the vehicle part of the stored choice changes.
 */
package com.lorrato.drivertestapp.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrato.drivertestapp.adapter.CarTypeAdapter;
import com.lorrato.drivertestapp.adapter.StudyTypeAdapter;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseApplication;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.obvetro.drivertestapp.databinding.ActivitySelectQuestionBankBinding;

import app.core.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectQuestionBankActivity extends BaseActivity implements OnItemClickListener {

    private ActivitySelectQuestionBankBinding binding;
    /**
     * Index into carTypeNames. It stays 0, the first entry, when the stored car type matches none
     * of the names.
     */
    private int selectedCarIndex = 0;
    /**
     * Index into studyTypeNames, set from the stored stage number.
     */
    private int selectedStageIndex = 0;
    private List<String> carTypeNames;
    private CarTypeAdapter carTypeAdapter;
    private StudyTypeAdapter studyTypeAdapter;
    private List<String> studyTypeNames;
    /**
     * 0 means full selection including the stage; QuestionBankActivity passes 1 to change only the
     * vehicle.
     */
    private int sourceType;
    private DrivingTestTypeBean drivingTestType;

    @Override
    protected View createContentView() {
        binding = ActivitySelectQuestionBankBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        sourceType = intent.getIntExtra("type", 0);
        if (sourceType == 0) {
            binding.sqbStudyTv.setVisibility(View.VISIBLE);
            binding.sqbStudyRv.setVisibility(View.VISIBLE);
        } else {
            binding.sqbStudyTv.setVisibility(View.GONE);
            binding.sqbStudyRv.setVisibility(View.GONE);

        }

        // A fresh bean is used when nothing is stored. Its car type matches no name in the loop
        // below, so index 0 is kept.
        if (PrefsManager.getDrivingTestType() != null) {
            drivingTestType = PrefsManager.getDrivingTestType();
        } else {
            drivingTestType = new DrivingTestTypeBean();
        }
        carTypeNames = new ArrayList<>();
        carTypeNames.add("小车");
        carTypeNames.add("货车");
        carTypeNames.add("客车");
        carTypeNames.add("摩托车");
        carTypeAdapter = new CarTypeAdapter();
        binding.sqbCarTypeRv.setLayoutManager(new GridLayoutManager(
                BaseApplication.getContext(), 2
        ));
        binding.sqbCarTypeRv.setAdapter(carTypeAdapter);
        // Linear search without a break; the names are distinct, so at most one index matches.
        for (int i = 0; i < carTypeNames.size(); i++) {
            if (carTypeNames.get(i).equals(drivingTestType.getCarType())) {
                selectedCarIndex = i;
            }
        }

        carTypeAdapter.setSelectedPosition(selectedCarIndex);
        carTypeAdapter.setNewData(carTypeNames);
        // Taps on the car grid are handled by this activity's onItemClick.
        carTypeAdapter.setOnItemClickListener(this);

        studyTypeNames = new ArrayList<>();
        studyTypeNames.add("科目一");
        studyTypeNames.add("科目四");
        studyTypeAdapter = new StudyTypeAdapter();
        binding.sqbStudyRv.setLayoutManager(new GridLayoutManager(
                BaseApplication.getContext(), 2
        ));
        binding.sqbStudyRv.setAdapter(studyTypeAdapter);
        // The stage number is used as an index into studyTypeNames. Only 0 and 1 are valid.
        selectedStageIndex = drivingTestType.getLearningStageNum();
        studyTypeAdapter.setSelectedPosition(selectedStageIndex);
        studyTypeAdapter.setNewData(studyTypeNames);
        // Stage taps only move the highlight; nothing is saved until complete is pressed.
        studyTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                selectedStageIndex = position;
                studyTypeAdapter.setSelectedPosition(position);
                studyTypeAdapter.notifyDataSetChanged();
            }
        });
        binding.completeTv.setOnClickListener(v -> {
            if (sourceType == 0) {
                // A new bean is built from the two indices, so fields not set here are not carried
                // over from the stored choice.
                DrivingTestTypeBean bean = new DrivingTestTypeBean();
                // The index-to-number mapping follows the order of carTypeNames: 0 小车 → car, 1 货车
                // → truck, 2 客车 → bus, 3 摩托车 → moto.
                switch (selectedCarIndex) {
                    case 0:
                        bean.setCarTypeNum("car");
                        break;
                    case 1:
                        bean.setCarTypeNum("truck");
                        break;
                    case 2:
                        bean.setCarTypeNum("bus");
                        break;
                    case 3:
                        bean.setCarTypeNum("moto");
                        break;
                }
                bean.setCarType(carTypeNames.get(selectedCarIndex));
                bean.setLearningStageNum(selectedStageIndex);
                // For example, stage index 1 saves stage number 1 with the name 科目四.
                bean.setLearningStage(studyTypeNames.get(selectedStageIndex));
                PrefsManager.saveDrivingTestType(bean);
                // Posted in the order 6, 7, 8. QuestionBankActivity reloads the type on 6 and
                // rebuilds its statistics keys from it on 8.
                EventBus.getDefault().post(new BaseEventBean(6));
                EventBus.getDefault().post(new BaseEventBean(7));
                EventBus.getDefault().post(new BaseEventBean(8));
                finish();
            } else {
                // The stored bean is edited in place, so its stage number stays as loaded while
                // the car fields change.
                switch (selectedCarIndex) {
                    case 0:
                        drivingTestType.setCarTypeNum("car");
                        break;
                    case 1:
                        drivingTestType.setCarTypeNum("truck");
                        break;
                    case 2:
                        drivingTestType.setCarTypeNum("bus");
                        break;
                    case 3:
                        drivingTestType.setCarTypeNum("moto");
                        break;
                }
                drivingTestType.setCarType(carTypeNames.get(selectedCarIndex));
                // The stage name is re-read from the stored choice rather than taken from the
                // stage grid, which is hidden in this mode.
                drivingTestType.setLearningStage(PrefsManager.getDrivingTestType().getLearningStage());
                PrefsManager.saveDrivingTestType(drivingTestType);
                EventBus.getDefault().post(new BaseEventBean(6));
                EventBus.getDefault().post(new BaseEventBean(7));
                EventBus.getDefault().post(new BaseEventBean(8));
                finish();
            }
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected String getTitleText() {
        return "选择题库";
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Records the tapped car index and redraws the whole grid so the previous highlight
        // clears.
        selectedCarIndex = position;
        carTypeAdapter.setSelectedPosition(position);
        carTypeAdapter.notifyDataSetChanged();
    }
}
