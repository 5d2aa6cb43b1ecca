// Stand-in for RangersAppLog's DynamicValueCallback, the type of AppConfig's dynamic header provider.
package com.bytedance.applog;

public interface DynamicValueCallback<T> {
}
