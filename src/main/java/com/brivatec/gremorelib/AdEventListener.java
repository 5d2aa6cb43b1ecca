/*
 * Base listener whose start, stop, load-success and load-fail hooks are all empty, so subclasses
 * override only what they need.
 */
package com.brivatec.gremorelib;

/**
 * @Description: 外部通过覆写所需方法实现监听
 */
public abstract class AdEventListener {

    public void onStart() {
    }

    public void onStop() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadFail() {
    }
}
