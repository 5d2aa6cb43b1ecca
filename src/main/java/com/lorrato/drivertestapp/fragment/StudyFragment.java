/*
 * Builds its view from FragmentStudyBinding and turns rows into navigation links.
 * createContentView must run before initViews and getBannerContainer, since both read the binding
 * it stores. Two rows open an activity with no extras; nine rows go to HitRoadActivity with an int
 * "type" of 1 to 9 carried in a Bundle.
 */
package com.lorrato.drivertestapp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrato.drivertestapp.activity.DrivingSkillActivity;
import com.lorrato.drivertestapp.activity.HitRoadActivity;
import com.lorrato.drivertestapp.activity.TrafficRulesActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.base.BaseFragment;
import com.obvetro.drivertestapp.databinding.FragmentStudyBinding;

/**
 * Study tab: links to the driving-skill articles, the traffic-law list and the licence guides that
 * HitRoadActivity shows by its "type" extra (1 上路事项 … 9 小车驾照考取流程).
 */
public class StudyFragment extends BaseFragment {

    /**
     * Null until createContentView assigns it; package-private, so classes in this package can
     * reach the views too.
     */
    FragmentStudyBinding binding;

    @Override
    public FrameLayout getBannerContainer() {
        return binding.adContainer;
    }

    @Override
    protected View createContentView() {
        binding = FragmentStudyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        binding.dirvSkillTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(DrivingSkillActivity.class);
            }
        });
        binding.trafficRulesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(TrafficRulesActivity.class);
            }
        });
        // Types follow row order, so hitRoadTv, the first, sends type 1 and carRl, the last, sends
        // type 9.
        openHitRoad(binding.hitRoadTv, 1);
        openHitRoad(binding.drivingTv, 2);
        openHitRoad(binding.replaceDriverTv, 3);
        openHitRoad(binding.reportTv, 4);
        openHitRoad(binding.drivingGetRl, 5);
        openHitRoad(binding.busRl, 6);
        openHitRoad(binding.truckRl, 7);
        openHitRoad(binding.motorcycleRl, 8);
        openHitRoad(binding.carRl, 9);
    }

    /**
     * The type is final and captured per call, so each row's listener keeps its own number; each
     * tap builds a new Bundle.
     */
    private void openHitRoad(View row, final int type) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                navigateToWithBundle(HitRoadActivity.class, bundle);
            }
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }
}
