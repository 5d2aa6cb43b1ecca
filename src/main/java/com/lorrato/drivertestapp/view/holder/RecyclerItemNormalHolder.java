/*
 * Binds one list row to a GSY video player. The constructor finds the CoverVideo in the row
 * layout. bindData fills the holder's reusable option builder with the row's URL, title and
 * position, applies it to that player, and points the fullscreen button at startFullscreen. The
 * playback callbacks coordinate through one shared piece of state, the mute flag on the
 * GSYVideoManager singleton, which every row's callbacks write.
 */
package com.lorrato.drivertestapp.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrato.drivertestapp.domian.VideoBean;
import com.lorrato.drivertestapp.view.CoverVideo;
import com.obvetro.drivertestapp.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    /**
     * Play tag given to every row's player, paired with the row position in bindData.
     */
    public static final String TAG = "RecyclerView2List";

    ImageView coverImage;
    /**
     * One builder per holder, reused on every bindData; each call sets the same options again
     * before build applies them to coverVideo.
     */
    GSYVideoOptionBuilder optionBuilder;
    CoverVideo coverVideo;
    protected Context context;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        // The row layout must contain video_item_player, or bindData throws on the null player.
        coverVideo = v.findViewById(R.id.video_item_player);
        coverImage = new ImageView(context);
        optionBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * Always requests fullscreen with the action bar and status bar flags set to true.
     */
    private void startFullscreen(StandardGSYVideoPlayer gsyVideoPlayer) {
        gsyVideoPlayer.startWindowFullscreen(context, true, true);
    }

    public CoverVideo getCoverVideo(){
        return coverVideo;
    }

    /**
     * The position is stored as the play position with TAG, so the player can tell which list row
     * owns playback.
     */
    public void bindData(int position,VideoBean.DataDTO videoBean) {
        optionBuilder.setIsTouchWiget(false)
                .setUrl(videoBean.getImageUrl())
                .setVideoTitle(videoBean.getTitle())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mute is set once the video is prepared and cleared when entering
                        // fullscreen.
                        GSYVideoManager.instance().setNeedMute(true);
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Only clear mute if the list item itself is no longer fullscreen
                        // after quitting.
                        if (!coverVideo.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Copies the first callback argument, cast to String, into the title view
                        // of the player returned by getCurrentPlayer.
                        coverVideo.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(coverVideo);

        // List rows show the title and hide the back button.
        coverVideo.getTitleTextView().setVisibility(View.VISIBLE);
        coverVideo.getBackButton().setVisibility(View.GONE);

        // Replaces the player's fullscreen click handling so every tap goes through
        // startFullscreen with its fixed flags.
        coverVideo.getFullscreenButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startFullscreen(coverVideo);
                    }
                }
        );
    }
}
