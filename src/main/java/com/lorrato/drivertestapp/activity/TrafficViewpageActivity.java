/*
 * Reads the tapped index and the serialized NewBean from the intent, feeds the bean to the pager
 * adapter, and keeps a progress bar and an "n/total" counter in step with the selected page
 * through a page-change callback.
 */
package com.lorrato.drivertestapp.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorrato.drivertestapp.adapter.TrafficViewPageAdapter;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.NewBean;
import com.obvetro.drivertestapp.databinding.ActivityTrafficViewpageBinding;

/**
 * Swipeable pager over every item in the NewBean received from TrafficSignListActivity, opened
 * at the tapped item.
 */
public class TrafficViewpageActivity extends BaseActivity {
    private ActivityTrafficViewpageBinding binding;
    private String title;

    private int position;
    private TrafficViewPageAdapter adapter;
    private NewBean trafficBean;

    @Override
    protected View createContentView() {
        binding = ActivityTrafficViewpageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Item index from the list screen; defaults to 0, the first page.
        position = getIntent().getIntExtra("position", 0);
        // Cast back from the Serializable extra TrafficSignListActivity put under "trafficBean";
        // the callbacks below read the list size from this field.
        trafficBean = (NewBean) getIntent().getSerializableExtra("trafficBean");
        adapter = new TrafficViewPageAdapter(trafficBean);
        binding.videoViewpager.setAdapter(adapter);
        binding.videoViewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.videoViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages are zero-based, so one is added, and casting before dividing avoids
                // integer division. With 20 items, page 4 gives 5 / 20 = 0.25, shown as 25 and
                // "5/20"; the last page always gives size / size = 1.0, so 100.
                double progress = (double) (position + 1) / trafficBean.getList().size();
                binding.progressBar.setProgress((int) (progress * 100), true);
                binding.trafficNumTv.setText((position + 1) + "/" + trafficBean.getList().size());

            }
        });
        // After the callback is registered, so the opening page sets the progress too; the counter
        // is also set directly here.
        binding.videoViewpager.setCurrentItem(position, true);
        binding.trafficNumTv.setText((position + 1) + "/" + trafficBean.getList().size());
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


}
