package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.obvetro.drivertestapp.databinding.ActivityTrafficRulesBinding;

/**
 * Static list of traffic laws. Each of the seven rows opens its bundled page in
 * DrivingSkillWebActivity, which maps types 8 to 14 to traffic1 to traffic7.html.
 */
public class TrafficRulesActivity extends BaseActivity {
    private ActivityTrafficRulesBinding binding;

    @Override
    protected View createContentView() {
        // initViews reads this field, so it stays null and the listeners fail if initViews runs
        // before this method.
        binding = ActivityTrafficRulesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Row order follows the type order in DrivingSkillWebActivity, so the row titles match
        // the titles that screen shows.
        binding.trafficRl.setOnClickListener(v -> openRule(8));
        // Each number is one above the row before it, so adding a row means adding the next type
        // there too.
        binding.trafficRl1.setOnClickListener(v -> openRule(9));
        binding.trafficRl2.setOnClickListener(v -> openRule(10));
        binding.trafficRl3.setOnClickListener(v -> openRule(11));
        binding.trafficRl4.setOnClickListener(v -> openRule(12));
        binding.trafficRl5.setOnClickListener(v -> openRule(13));
        binding.trafficRl6.setOnClickListener(v -> openRule(14));
    }

    /**
     * The key "type" must match the extra DrivingSkillWebActivity reads, since that number picks
     * the bundled page.
     */
    private void openRule(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        navigateToWithBundle(DrivingSkillWebActivity.class, bundle);
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // Returns false because this screen handles no events.
        return false;
    }

    @Override
    protected String getTitleText() {
        return "交通法规";
    }
}
