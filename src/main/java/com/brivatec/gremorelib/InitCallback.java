/*
 * Reports the SDK init outcome; fromCache tells an already-initialised SDK apart from a fresh
 * start.
 */
package com.brivatec.gremorelib;

/**
 * 广告SDK初始化结果回调
 * ================================================
 */
public interface InitCallback {

    void onResult(boolean fromCache, boolean isSuccess);
}
