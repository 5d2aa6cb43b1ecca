package com.brivatec.gremorelib;

public abstract class AdStateHandler {

    public void onReset() {
    }


    /**
     * A failed finish is treated as an unverified dismiss; a success calls nothing by default.
     */
    public void onFinished(boolean success) {
        if (!success) {
            onDismiss(false);
        }
    }


    /**
     * Passes the close flag through as the verified value of onDismiss.
     */
    public void onCloseRequest(boolean close) {
        onDismiss(close);
    }


    public void onError(String error) {
    }


    public void onDismiss(boolean verified) {
    }


    /**
     * Splash ads: the ad is over. True when a shown ad was closed, false when none was shown.
     */
    public void onFinish(boolean closed) {
    }


    /**
     * Splash ads: whether the load succeeded.
     */
    public void onLoadResult(boolean success) {
    }


    /**
     * Splash ads: the ad is on screen, with its eCPM ("" when unknown).
     */
    public void onShow(String ecpm) {
    }
}
