/*
 * Receives attribution results. onIdReceived must be implemented, while onLinkReceived is optional
 * and does nothing by default.
 */
package com.brivatec.gremorelib;

/**
 * 归因Id回调
 */
public abstract class IdCallback {
    public abstract void onIdReceived(String deviceId);

    public void onLinkReceived(String message){

    }
}
