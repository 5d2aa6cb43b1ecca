package com.lorrato.drivertestapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obvetro.drivertestapp.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video feed's player: the standard player on the feed's own layout, video_layout_cover.
 */
public class CoverVideo extends StandardGSYVideoPlayer {
    /**
     * This constructor serves creation from code and the next one serves XML inflation; both pass
     * to the player.
     */
    public CoverVideo(Context context) {
        super(context);
    }

    public CoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The parent player inflates this layout, so it must keep the view IDs
        // StandardGSYVideoPlayer looks up.
        return R.layout.video_layout_cover;
    }
}
