// Stand-in for RangersAppLog's key-value store config; AppConfig starts from DEFAULT_CONFIG.
package com.bytedance.applog.store.kv;

public class KVStoreConfig {
    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig();
}
