/*
 * Shows the stored videos in a vertical ViewPager2, one per page, and starts playback on the page
 * the user lands on. On a page change it releases a list video playing on another page, starts the
 * new page after a short delay and shows an ad on every third page. The shared GSYVideoManager is
 * paused in onPause and released in onDestroy. Event 6 only refreshes the vehicle type label.
 */
package com.lorrato.drivertestapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrato.drivertestapp.adapter.VideoAdapter;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.base.BaseFragment;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.VideoBean;
import com.lorrato.drivertestapp.view.holder.RecyclerItemNormalHolder;
import com.obvetro.drivertestapp.databinding.FragmentVideoBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.brivatec.gremorelib.outmanager.AdLoader;

import app.core.PrefsManager;

import java.util.List;

public class VideoFragment extends BaseFragment {

    FragmentVideoBinding binding;

    private DrivingTestTypeBean drivingTestType;

    /**
     * Loaded once in initViews; event 6 does not reload it.
     */
    private List<VideoBean.DataDTO> videoList;

    private VideoAdapter videoAdapter;


    @Override
    protected View createContentView() {
        binding = FragmentVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        drivingTestType = PrefsManager.getDrivingTestType();

        binding.indexVehicleTypeTv.setText(drivingTestType.getCarType());

        videoList = PrefsManager.getVideos();
        videoAdapter = new VideoAdapter(getContext(), videoList);
        binding.videoViewpager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.videoViewpager.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();

        binding.videoViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // A negative play position means nothing is playing, so there is nothing to
                // release.
                int playPosition = GSYVideoManager.instance().getPlayPosition();

                if (playPosition >= 0) {
                    // Releases only when the playing video belongs to a list item on a different
                    // page, so reselecting the playing page keeps it running.
                    if (GSYVideoManager.instance().getPlayTag().equals(RecyclerItemNormalHolder.TAG) && position != playPosition) {
                        GSYVideoManager.releaseAllVideos();
                    }
                }
                playVideoAt(position);
                // Pages 3, 6, 9 and so on show an ad keyed by position, for example "video_6".
                // Page 0 never does.
                if (position>0 && position%3==0){
                    AdLoader.showAd(getActivity(),"video_"+position);
                }
            }
        });

        // Posting waits for the first layout pass before trying to start page 0.
        binding.videoViewpager.post(new Runnable() {
            @Override
            public void run() {
                playVideoAt(0);
            }
        });
    }

    /**
     * The 50 ms delay gives the pager time to bind the page's holder. The pager's first child is
     * taken as its internal RecyclerView, and a holder not bound yet is null, so nothing starts.
     * Every holder is cast to RecyclerItemNormalHolder.
     */
    private void playVideoAt(int position) {
        binding.videoViewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder holder = ((RecyclerView) binding.videoViewpager.getChildAt(0)).findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    RecyclerItemNormalHolder normalHolder = (RecyclerItemNormalHolder) holder;
                    normalHolder.getCoverVideo().startPlayLogic();
                }
            }
        }, 50);
    }


    @Override
    public boolean handleEvent(BaseEventBean event) {

        if (event.code== 6){

            drivingTestType = PrefsManager.getDrivingTestType();
            binding.indexVehicleTypeTv.setText(drivingTestType.getCarType());

        }
        return false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player so no video keeps playing after the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current video whenever the fragment pauses.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
