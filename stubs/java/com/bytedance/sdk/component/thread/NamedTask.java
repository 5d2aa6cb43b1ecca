// Stand-in for the ad SDK's (Pangle CSJ) named background task: a Runnable made with a thread name,
// which the stand-in's executor does not use.
package com.bytedance.sdk.component.thread;

public abstract class NamedTask implements Runnable {
    public NamedTask(String name) {
    }
}
