/*
 * Screen that lists eight fixed driving-skill topics in a vertical RecyclerView. Tapping a topic
 * opens DrivingSkillWebActivity with the tapped position as the "type" extra. The list is rebuilt
 * in memory each time initViews runs. Its order must match the position-to-page mapping in
 * DrivingSkillWebActivity, which loads dirving1 to dirving8 for positions 0 to 7, and the matching
 * titles there.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrato.drivertestapp.adapter.DirvingSkillAdapter;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DrivingSkillBean;
import com.obvetro.drivertestapp.databinding.ActivityDrivingSkillBinding;

import java.util.ArrayList;
import java.util.List;

public class DrivingSkillActivity extends BaseActivity implements OnItemClickListener {
    private ActivityDrivingSkillBinding binding;
    private List<DrivingSkillBean> skillList;
    private DirvingSkillAdapter adapter;
    @Override
    protected View createContentView() {
        binding = ActivityDrivingSkillBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Each entry pairs a numbered title with a short summary. The number in the title is one
        // more than the list position sent on click.
        skillList = new ArrayList<>();
        DrivingSkillBean drivingSkillBean = new DrivingSkillBean();
        drivingSkillBean.setTitle("1.车辆基本操作");
        drivingSkillBean.setContent("多练习多观察、使手脚协调配合、找到感觉");
        skillList.add(drivingSkillBean);

        DrivingSkillBean drivingSkillBean1 = new DrivingSkillBean();
        drivingSkillBean1.setTitle("2.如何正确停车");
        drivingSkillBean1.setContent("停车应选在道路宽阔、视线良好、不影响交通的地方");
        skillList.add(drivingSkillBean1);

        DrivingSkillBean drivingSkillBean2 = new DrivingSkillBean();
        drivingSkillBean2.setTitle("3.发生事故如何处理");
        drivingSkillBean2.setContent("发生交通事故后的处理步骤及注意事项");
        skillList.add(drivingSkillBean2);

        DrivingSkillBean drivingSkillBean3 = new DrivingSkillBean();
        drivingSkillBean3.setTitle("4.行车出现故障如何处理");
        drivingSkillBean3.setContent("行车中突发状况应急办法、教你冷静面对");
        skillList.add(drivingSkillBean3);

        DrivingSkillBean drivingSkillBean4 = new DrivingSkillBean();
        drivingSkillBean4.setTitle("5.新手上路最容易犯的错");
        drivingSkillBean4.setContent("多练习多观察、使手脚协调配合、找到感觉");
        skillList.add(drivingSkillBean4);

        DrivingSkillBean drivingSkillBean5 = new DrivingSkillBean();
        drivingSkillBean5.setTitle("6.开车十大注意事项");
        drivingSkillBean5.setContent("开车时座椅不宜离方向盘过近");
        skillList.add(drivingSkillBean5);

        DrivingSkillBean drivingSkillBean6 = new DrivingSkillBean();
        drivingSkillBean6.setTitle("7.安全刹车的八大技巧");
        drivingSkillBean6.setContent("松开油门踏板、根据距离、车速等进行刹车操作");
        skillList.add(drivingSkillBean6);

        DrivingSkillBean drivingSkillBean7 = new DrivingSkillBean();
        drivingSkillBean7.setTitle("8.特殊情况行车要领");
        drivingSkillBean7.setContent("从容应对不断变化的交通动态，确保行车安全");
        skillList.add(drivingSkillBean7);
        adapter = new DirvingSkillAdapter();
        binding.driSkillRc.setLayoutManager(new LinearLayoutManager(this));
        binding.driSkillRc.setAdapter(adapter);
        adapter.setNewData(skillList);
        // The activity itself is the listener, so taps arrive in onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        return "驾驶技巧";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position is zero-based: tapping "3.发生事故如何处理" sends type 2, which DrivingSkillWebActivity
        // maps to dirving3.html and the title 发生事故如何处理.
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        navigateToWithBundle(DrivingSkillWebActivity.class, bundle);
    }
}
