package com.brivatec.gremorelib.feedevent;

import androidx.annotation.Keep;

/**
 * The SDK push parameters from the config server (getSdkPushParm). Nothing in the library requests
 * or reads them.
 */
@Keep
public class FeedAsConfig {
}
