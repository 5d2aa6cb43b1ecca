/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served here). It remembers which player is
 * playing (play tag and list position) and forgets it on release. Nothing is decoded by the
 * stand-in player, so pausing and resuming have nothing to act on.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private static GSYVideoManager instance;

    /** Negative while nothing is playing. */
    private int playPosition = -1;

    private String playTag = "";

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Nothing plays, so there is nothing to pause. */
    public static void onPause() {
    }

    /** Nothing was paused, so there is nothing to resume. */
    public static void onResume(boolean seek) {
    }

    /** Forgets the playing player. */
    public static void releaseAllVideos() {
        instance().playPosition = -1;
        instance().playTag = "";
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** The stand-in player plays no sound. */
    public void setNeedMute(boolean needMute) {
    }
}
