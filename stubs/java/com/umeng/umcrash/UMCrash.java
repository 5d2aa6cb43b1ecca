/*
 * Stand-in for Umeng APM's UMCrash (the served com.umeng.umsdk:apm lacks this call). The stand-in
 * collects no crashes, so whether the process is killed after one is left to the platform.
 */
package com.umeng.umcrash;

public class UMCrash {

    public static void enableKillProcessAfterCrash(boolean enable) {
    }
}
