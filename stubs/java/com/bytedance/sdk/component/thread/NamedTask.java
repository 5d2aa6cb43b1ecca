// Stand-in for the ad SDK's (Pangle CSJ) named background task: a Runnable carrying a name.
package com.bytedance.sdk.component.thread;

public abstract class NamedTask implements Runnable {
    protected final String name;

    public NamedTask(String name) {
        this.name = name;
    }
}
