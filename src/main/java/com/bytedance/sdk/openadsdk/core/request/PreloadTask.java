/*
 * Builds, for a numeric ad type, the load settings, cache strategy and load handler that a preload
 * uses. The constructor resolves the settings first. It then picks a PreloadCache from the
 * settings' mode and the app-wide preload flag, and last creates the handler, which receives this
 * task. Only types 7 and 8 get settings and a handler.
 */
package com.bytedance.sdk.openadsdk.core.request;

import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.live.CacheRuleManager;
import com.bytedance.sdk.openadsdk.core.loader.handler.CacheLoadHandler;
import com.bytedance.sdk.openadsdk.core.loader.handler.LoadHandler;
import com.bytedance.sdk.openadsdk.core.loader.handler.NetLoadHandler;
import com.bytedance.sdk.openadsdk.core.preload.DefaultPreloadCache;
import com.bytedance.sdk.openadsdk.core.preload.DiskPreloadCache;
import com.bytedance.sdk.openadsdk.core.preload.MemoryPreloadCache;
import com.bytedance.sdk.openadsdk.core.preload.NoopPreloadCache;
import com.bytedance.sdk.openadsdk.core.preload.PreloadCache;
import com.bytedance.sdk.openadsdk.core.model.CacheEntry;
import com.bytedance.sdk.openadsdk.core.model.LoadSettingsFactory;

public class PreloadTask {
    protected LoadHandler loadHandler;
    protected LoadSettingsFactory.LoadSettings loadSettings;
    protected PreloadCache preloadCache;
    protected int type;

    /**
     * The order matters: resolveMode reads loadSettings, so the settings must be assigned before
     * the cache is created. The handler is built last and receives this task.
     */
    public PreloadTask(int type) {
        this.type = type;
        this.loadSettings = settingsForType(type);
        this.preloadCache = createPreloadCache();
        this.loadHandler = createLoadHandler();
    }

    protected boolean isCacheable(CacheEntry cacheEntry) {
        // Every cache state except 3 counts as cacheable.
        return CacheRuleManager.getInstance().getCacheState(cacheEntry) != 3;
    }

    public static LoadSettingsFactory.LoadSettings settingsForType(int type) {
        // Type 7 maps to the primary settings and type 8 to the default settings. Any other type
        // gets null, which later makes resolveMode return -2.
        if (type != 7) {
            if (type != 8) {
                return null;
            }
            return LoadSettingsFactory.createDefault();
        }
        return LoadSettingsFactory.createPrimary();
    }

    public PreloadCache getPreloadCache() {
        return this.preloadCache;
    }

    private PreloadCache createPreloadCache() {
        int mode = resolveMode();
        if (mode == -1) {
            return new NoopPreloadCache(this.type);
        }
        if (mode == 0) {
            return new DefaultPreloadCache(this.type);
        }
        if (mode == 1) {
            return new MemoryPreloadCache(this.type);
        }
        // Mode 3 builds a disk cache. Both -2 (no settings) and any other unmatched mode, such as
        // 2, fall through to PreloadCacheFactory. For example, type 9 has null settings, so
        // resolveMode returns -2 and the factory chooses.
        if (mode != 3) {
            return PreloadCacheFactory.create(this.type);
        }
        return new DiskPreloadCache(this.type);
    }

    // -2: no settings for this type, -1: preloading disabled, otherwise the configured mode
    private int resolveMode() {
        LoadSettingsFactory.LoadSettings loadSettings = this.loadSettings;
        if (loadSettings == null) {
            return -2;
        }
        // Both the per-type flag and the app-wide preload flag must be on; otherwise -1 selects
        // the no-op cache.
        if (loadSettings.isEnabled() && AppSettings.getInstance().isPreloadEnabled()) {
            return this.loadSettings.getMode();
        }
        return -1;
    }

    private LoadHandler createLoadHandler() {
        int type = this.type;
        // Type 7 loads through NetLoadHandler and type 8 through CacheLoadHandler. Other types get
        // no handler.
        if (type != 7) {
            if (type != 8) {
                return null;
            }
            return new CacheLoadHandler(this);
        }
        return new NetLoadHandler(this);
    }
}
