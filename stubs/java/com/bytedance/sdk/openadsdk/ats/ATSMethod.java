// Stand-in for the ad SDK's (Pangle CSJ) ATS annotation that numbers a method of an ATS API.
package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ATSMethod {
    int value();
}
