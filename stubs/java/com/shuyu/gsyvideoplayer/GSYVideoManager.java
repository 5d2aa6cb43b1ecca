/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served here), under the shortened name c_2 its
 * callers use. It remembers which player is playing (play tag and list position) and forgets it on
 * release. Nothing is decoded by the stand-in player, so pausing and resuming have nothing to act on.
 */
package com.shuyu.gsyvideoplayer;

public class c_2 {

    private static c_2 instance;

    /** Negative while nothing is playing. */
    private int playPosition = -1;

    private String playTag = "";

    /** instance() */
    public static synchronized c_2 D() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** onPause(): nothing plays, so there is nothing to pause. */
    public static void F() {
    }

    /** onResume(boolean seek): nothing was paused, so there is nothing to resume. */
    public static void H(boolean seek) {
    }

    /** releaseAllVideos(): forgets the playing player. */
    public static void I() {
        D().playPosition = -1;
        D().playTag = "";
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

    /** setNeedMute(boolean): the stand-in player plays no sound. */
    public void v(boolean needMute) {
    }
}
