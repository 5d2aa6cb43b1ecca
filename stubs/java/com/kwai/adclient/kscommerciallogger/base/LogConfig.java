// Stand-in for the Kuaishou ad SDK's commercial-logger config, which EventLogger only keeps.
package com.kwai.adclient.kscommerciallogger.base;

public class LogConfig {
}
