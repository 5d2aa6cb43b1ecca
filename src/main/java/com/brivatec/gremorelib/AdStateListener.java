/*
 * Base listener with one empty hook that receives a ready flag; override it to react to changes.
 */
package com.brivatec.gremorelib;

/**
 * @Description: 外部通过覆写所需方法实现监听
 */
public abstract class AdStateListener {
    public void onChanged(boolean ready) {
    }
}
