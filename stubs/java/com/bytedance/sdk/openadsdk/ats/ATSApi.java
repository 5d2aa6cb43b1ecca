// Stand-in for the ad SDK's (Pangle CSJ) ATS annotation that names the API an interface exposes.
package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ATSApi {
    String value();
}
