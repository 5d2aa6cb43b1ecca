// Stand-in for the ad SDK's (Pangle CSJ) executor helper: runs tasks on one shared background pool.
package com.bytedance.sdk.openadsdk.util;

import com.bytedance.sdk.component.thread.NamedTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHelper {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void executeTask(NamedTask task) {
        EXECUTOR.execute(task);
    }
}
