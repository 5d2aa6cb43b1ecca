/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (not served here): the player events the stand-in
 * player reports. Each gets the url and then the title and the player.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
