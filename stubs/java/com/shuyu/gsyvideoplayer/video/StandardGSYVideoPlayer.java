/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served here). A player is a renderer, so
 * this one decodes nothing: it shows the subclass's layout (getLayoutId()) with the title over the
 * layout's placeholder, keeps url, tag and list position, and on start tells the manager (GSYVideoManager) and
 * calls the callbacks a start calls. Fullscreen lays a copy of the player over the activity's
 * content; its back or fullscreen button takes it away again. The views are found by the ids GSY's
 * layouts use ("title", "back", "fullscreen"), looked up by name since the library's R is not here.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class StandardGSYVideoPlayer extends FrameLayout {

    private String url;
    private String title;
    private String playTag = "";
    private int playPosition = -1;
    private VideoAllCallBack videoAllCallBack;

    private TextView titleTextView;
    private View backButton;
    private View fullscreenButton;

    /** True for the copy shown over the window; normalPlayer is the one it was made from. */
    private boolean ifCurrentIsFullscreen;
    private StandardGSYVideoPlayer normalPlayer;
    private StandardGSYVideoPlayer fullPlayer;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout, with the views "title", "back" and "fullscreen". */
    public abstract int getLayoutId();

    private void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        titleTextView = findViewById(idNamed("title"));
        backButton = findViewById(idNamed("back"));
        fullscreenButton = findViewById(idNamed("fullscreen"));
        OnClickListener quitFullscreen = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifCurrentIsFullscreen) {
                    normalPlayer.clearFullscreen();
                }
            }
        };
        backButton.setOnClickListener(quitFullscreen);
        fullscreenButton.setOnClickListener(quitFullscreen);
    }

    private int idNamed(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setPlayTag(playTag);
        GSYVideoManager.instance().setPlayPosition(playPosition);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    /** The action bar and status bar are left as they are. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setUp(url, title);
        full.setPlayTag(playTag);
        full.setPlayPosition(playPosition);
        full.setVideoAllCallBack(videoAllCallBack);
        full.ifCurrentIsFullscreen = true;
        full.normalPlayer = this;
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    private void clearFullscreen() {
        ((ViewGroup) fullPlayer.getParent()).removeView(fullPlayer);
        fullPlayer = null;
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** The fullscreen copy while there is one, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }
}
