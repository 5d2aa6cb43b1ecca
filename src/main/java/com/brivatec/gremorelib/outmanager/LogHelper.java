/*
 * Sends a page and an action as one feedback string, for example "home#click".
 */
package com.brivatec.gremorelib.outmanager;

import com.brivatec.gremorelib.fk.manager.AdjustManager;

public class LogHelper {

    public static void log(String page,String action){
        AdjustManager.reportFeedback(page+"#"+action);
    }
}
