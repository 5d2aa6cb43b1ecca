/*
 * Shows the sixteen traffic-sign category titles in a three-column grid and opens
 * TrafficSignListActivity for the tapped one, passing its title and index.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrato.drivertestapp.adapter.TrafficSignsAdapter;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.obvetro.drivertestapp.databinding.ActivityTrafficSignTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class TrafficSignTypeActivity extends BaseActivity implements OnItemClickListener {
    private ActivityTrafficSignTypeBinding binding;
    private TrafficSignsAdapter adapter;
    /**
     * Kept as a field so onItemClick can map the clicked position back to its title.
     */
    private List<String> titles;

    @Override
    protected View createContentView() {
        binding = ActivityTrafficSignTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // List order is the contract with TrafficSignListActivity: index n there selects
        // traffic(n+1).json, so reordering, inserting or removing a title here shifts which asset
        // each title opens.
        titles = new ArrayList<>();
        titles.add("新版交警手势");
        titles.add("汽车仪表盘指示灯");
        titles.add("色盲色弱检测图");
        titles.add("车内功能按键");
        titles.add("警告标志");
        titles.add("禁令标志");
        titles.add("指示标志");
        titles.add("指路标志");
        titles.add("旅游区标志");
        titles.add("道路施工安全标志");
        titles.add("辅助标志");
        titles.add("指示标线");
        titles.add("禁令标线");
        titles.add("警告标线");
        titles.add("交通事故图解");
        titles.add("道路施工安全设施设置示例");
        adapter = new TrafficSignsAdapter();
        binding.trafficRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.trafficRv.setAdapter(adapter);
        adapter.setNewData(titles);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        return "交通标识";
    }

    /**
     * The tapped title becomes the next screen's header text, and the index picks its asset file;
     * both are read back from the intent extras there.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title", titles.get(position));
        bundle.putInt("position", position);
        navigateToWithBundle(TrafficSignListActivity.class, bundle);
    }
}
