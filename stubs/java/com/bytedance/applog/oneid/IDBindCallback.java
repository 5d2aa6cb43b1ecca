// Stand-in for RangersAppLog's IDBindCallback, a parameter type in the project's Tracker interface.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
