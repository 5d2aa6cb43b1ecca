/*
 * Loads one traffic-sign category from a bundled JSON asset and shows its items in a two-column
 * grid. The category index arrives as the "position" extra from TrafficSignTypeActivity, and the
 * header title as "title". Tapping an item hands the whole parsed NewBean, the tapped index and
 * the title on to TrafficViewpageActivity, which pages through the same list.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.core.AssetReader;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrato.drivertestapp.adapter.TrafficSignsListAdapter;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.NewBean;
import com.obvetro.drivertestapp.databinding.ActivityTrafficSignListBinding;

public class TrafficSignListActivity extends BaseActivity implements OnItemClickListener {
    private ActivityTrafficSignListBinding binding;
    private TrafficSignsListAdapter adapter;
    /**
     * Only assigned in getTitleText; onItemClick forwards whatever that call stored.
     */
    private String title;

    /**
     * Category index read from the intent, distinct from the item index that onItemClick receives.
     */
    private int position;
    private NewBean trafficBean;
    private String json;

    @Override
    protected View createContentView() {
        binding = ActivityTrafficSignListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        position = getIntent().getIntExtra("position", 0);
        // Category n reads traffic(n+1).json, so index 4 loads traffic5.json; the sixteen cases
        // line up with the sixteen titles TrafficSignTypeActivity lists, in the same order.
        switch (position) {
            case 0:
                json = AssetReader.readAsset("traffic1.json");
                break;
            case 1:
                json = AssetReader.readAsset("traffic2.json");
                break;
            case 2:
                json = AssetReader.readAsset("traffic3.json");
                break;
            case 3:
                json = AssetReader.readAsset("traffic4.json");
                break;
            case 4:
                json = AssetReader.readAsset("traffic5.json");
                break;
            case 5:
                json = AssetReader.readAsset("traffic6.json");
                break;
            case 6:
                json = AssetReader.readAsset("traffic7.json");
                break;
            case 7:
                json = AssetReader.readAsset("traffic8.json");
                break;
            case 8:
                json = AssetReader.readAsset("traffic9.json");
                break;
            case 9:
                json = AssetReader.readAsset("traffic10.json");
                break;
            case 10:
                json = AssetReader.readAsset("traffic11.json");
                break;
            case 11:
                json = AssetReader.readAsset("traffic12.json");
                break;
            case 12:
                json = AssetReader.readAsset("traffic13.json");
                break;
            case 13:
                json = AssetReader.readAsset("traffic14.json");
                break;
            case 14:
                json = AssetReader.readAsset("traffic15.json");
                break;
            case 15:
                json = AssetReader.readAsset("traffic16.json");
                break;
        }

        // The parsed bean is kept as a field because onItemClick passes the whole object on, not
        // only the tapped item.
        trafficBean = JSON.parseObject(json, NewBean.class);
        adapter = new TrafficSignsListAdapter();

        binding.trafficRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.trafficRv.setAdapter(adapter);
        // The grid shows the bean's list in its stored order, so adapter positions equal indices
        // into that list.
        adapter.setNewData(trafficBean.getList());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        title = getIntent().getStringExtra("title");
        return title;
    }


    /**
     * The position parameter shadows the category field; here it is the tapped item's index, which
     * TrafficViewpageActivity uses as its opening page.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("title", title);
        // The bean travels as a Serializable extra, so NewBean and everything in its list must
        // stay serializable.
        bundle.putSerializable("trafficBean", trafficBean);
        navigateToWithBundle(TrafficViewpageActivity.class, bundle);
    }
}
