// Stand-in for the Kuaishou ad SDK's commercial-logger utilities: check tells whether a value is
// set (not null, and its text not empty).
package com.kwai.adclient.kscommerciallogger;

public class LogUtils {
    public static boolean check(Object value) {
        return value != null && value.toString().length() > 0;
    }
}
