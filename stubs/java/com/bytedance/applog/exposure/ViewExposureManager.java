// Stand-in for RangersAppLog's ViewExposureManager, a return type in the project's Tracker interface.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
