/*
 * Base listener whose prepare, show, close and fail hooks are all empty, so subclasses override
 * only the events they care about.
 */
package com.brivatec.gremorelib;

/**
 * @Description: 外部通过覆写所需方法实现监听
 */
public abstract class AdLifecycleListener {

    public void onPrepare() {
    }

    public void onShow() {
    }

    public void onClose() {
    }

    public void onFail() {
    }
}
