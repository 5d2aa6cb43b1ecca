package callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Player callback that does nothing on every event, so a caller overrides only the events it
 * handles.
 */
public class VideoCallbackAdapter implements VideoAllCallBack {

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
