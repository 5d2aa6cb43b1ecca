// Stand-in for the Kuaishou ad SDK's commercial-logger sink that EventLogger writes events to.
package com.kwai.adclient.kscommerciallogger.base;

public interface LogSink {
    void log(String tag, String msg);
}
