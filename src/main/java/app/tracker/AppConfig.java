/*
 * Holds the settings a tracking client is configured with, as public mutable fields with getters
 * and setters, plus an app name and token taken by the constructor. Most setters only assign.
 * setBaseUrl and setDbName ignore null or empty input, setDid also raises hasDid, setStorage wraps
 * the given store, and setEnableRealtime runs ConfigHelper.check first. Because every field is
 * public, writing a field directly skips those extra steps. Some setters return the same instance
 * for chaining and others return void, so a chain ends at the first void setter.
 */
package app.tracker;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import app.core.ConfigHelper;
import app.core.StatsHelper;
import app.core.StorageWrapper;
import app.core.TextUtil;
import app.network.NetworkClient;
import app.storage.Storage;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

public class AppConfig {

    /**
     * Predicate over a whole argument array. AppConfig only stores it through setArgsFilter, where
     * it is null by default, and hands it back from getArgsFilter; the meaning of the boolean is
     * left to whoever calls accept.
     */
    public interface ArgsFilter {
        boolean accept(@NonNull String[] allArgs);
    }

    public String userUniqueId;
    public SSLSocketFactory sslSocketFactory;
    public Map<String, Object> customParams;
    public Account account;
    /**
     * Set to true by setDid on every call, even one passing null, and no method here sets it back
     * to false. It tells whether setDid ran, not whether did holds a usable value.
     */
    public boolean hasDid;
    public NetworkClient netClient;
    public boolean sandbox;
    /**
     * Stays null until setDbName receives a non-empty name; while it is null or empty, getDbName
     * derives a name from appName instead.
     */
    public String dbName;
    /**
     * Replaced by setBaseUrl only when the new value is non-empty, so an earlier URL survives a
     * later empty or null call.
     */
    public String baseUrl;
    public IdProvider idProvider;
    public List<String> eventWhitelist;
    public String channel;
    /**
     * Plain flag written by setStarted and read by isStarted; no setter in this class checks it
     * before changing other fields.
     */
    public boolean started;
    public String did;
    /**
     * Holds a StorageWrapper whenever it is set through setStorage. getStorage returns it typed as
     * Storage, which compiles only because StorageWrapper is a Storage.
     */
    public StorageWrapper storage;
    public String appVersion;
    public String appId;
    public ErrorCallback errorCallback;
    public String versionName;
    public String appKey;
    public KeyValueStore keyValueStore;
    public boolean debugMode;
    public boolean enableAutoTrack;
    public String processName;
    public boolean enableEncryption;
    public String userAgent;
    /**
     * Set either directly or from an int through ServerType.fromValue in the int overload of
     * setServerType.
     */
    public ServerType serverType;
    public String region;
    public String installSource;
    public int versionCode;
    public int retryCount;
    public int reportInterval;
    public String deviceModel;
    public String osVersion;
    /**
     * The initializers from here on are the defaults a new config starts with; fields above
     * without an initializer start at Java's defaults of null, false or 0.
     */
    public boolean enableRetry = true;
    public boolean enableCrashReport = false;
    /**
     * Starts at 0. setSingleLaunchMode writes 1, and setLaunchMode accepts any int with no range
     * check.
     */
    public int launchMode = 0;
    public boolean useUuid = true;
    public boolean enableJsBridge = false;
    public boolean enableNetworkStat = true;
    public boolean enablePageTrack = true;
    public boolean enableDeviceInfo = true;
    public boolean enableSecure = true;
    public boolean enableLocalCache = true;
    public boolean enableRemoteConfig = false;
    public boolean enableDebugPage = false;
    public boolean enableAutoLog = false;
    public boolean enableSilentMode = false;
    /**
     * Changed only by enableImmediateSend() and disableImmediateSend(), not by a boolean setter,
     * and read through isEnableImmediateSend.
     */
    public boolean enableImmediateSend = false;
    public boolean enableLoadConfig = true;
    public ArgsFilter argsFilter = null;
    /**
     * Both deprecated identifiers are only stored and returned; nothing here derives did or hasDid
     * from them.
     */
    @Deprecated
    public String legacyDid = null;
    @Deprecated
    public String legacyUdid = null;
    public boolean enableBulkUpload = true;
    public boolean enableForceSync = false;
    public boolean enableMultiProcess = false;
    public boolean enableCustomEvent = true;
    public boolean enableEventCache = true;
    public boolean enableDataSign = true;
    public boolean enableWebViewBridge = false;
    public boolean enableCrossProcess = false;
    public boolean enableRealtime = false;
    public boolean enableOaidRead = false;
    public boolean enableAnonymousMode = false;
    public boolean enableDeviceCheck = true;
    /**
     * Starts at 6; setBatchSize stores any int, zero or negative included, without a check.
     */
    public int batchSize = 6;
    public boolean enableHttpDns = true;
    public boolean enableUrlTrack = false;
    /**
     * Starts at 2000 and is separate from reportInterval, which has its own setter and starts at
     * 0.
     */
    public int uploadInterval = 2000;
    public int retryDelay = 0;
    /**
     * Deprecated static header map kept beside dynamicHeaderProvider. The two are stored
     * independently, and neither setter clears the other.
     */
    public Map<String, String> extraHeaders = null;
    public DynamicValueCallback<Map<String, String>> dynamicHeaderProvider = null;
    public boolean enableCrashUpload = true;
    public boolean enableGzip = true;
    public boolean enableBatchUpload = true;
    public boolean enableLaunchTrack = true;
    /**
     * Final set created with initial capacity 4 and exposed live: getAllowedEvents returns this
     * same instance, so callers can change it directly. addAllowedEvent adds to it, and by set
     * rules a duplicate add leaves it unchanged. HashSet is not synchronized.
     */
    public final Set<String> allowedEvents = new HashSet<>(4);
    /**
     * Starts as KVStoreConfig.DEFAULT_CONFIG, so getStoreConfig returns that default until
     * setStoreConfig replaces it.
     */
    public KVStoreConfig storeConfig = KVStoreConfig.DEFAULT_CONFIG;
    /**
     * Fixed at construction; getDbName encodes it into the default database name when no explicit
     * name is set.
     */
    public final String appName;
    /**
     * Unlike appName, this can be replaced after construction through setAppToken.
     */
    public String appToken;

    public AppConfig(@NonNull String appName, @NonNull String appToken) {
        this.appName = appName;
        this.appToken = appToken;
    }

    public Set<String> getAllowedEvents() {
        return allowedEvents;
    }

    public boolean isEnableBatchUpload() {
        return enableBatchUpload;
    }

    public AppConfig setReportInterval(int reportInterval) {
        this.reportInterval = reportInterval;
        return this;
    }

    public boolean isEnableCrashReport() {
        return enableCrashReport;
    }

    public boolean isEnableAutoTrack() {
        return enableAutoTrack;
    }

    /**
     * Returns void, unlike the chaining setters, so it cannot sit in the middle of a builder-style
     * chain.
     */
    public void setEnableCustomEvent(boolean enableCustomEvent) {
        this.enableCustomEvent = enableCustomEvent;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public boolean isEnableAnonymousMode() {
        return enableAnonymousMode;
    }

    public void setEnableHttpDns(boolean enableHttpDns) {
        this.enableHttpDns = enableHttpDns;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public boolean isEnableOaidRead() {
        return enableOaidRead;
    }

    public void setEnableRealtime(boolean enableRealtime) {
        // the helper sees this config before the flag changes
        ConfigHelper.check(this);
        this.enableRealtime = enableRealtime;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    public boolean isEnableCrossProcess() {
        return enableCrossProcess;
    }

    public AppConfig setNetClient(NetworkClient netClient) {
        this.netClient = netClient;
        return this;
    }

    public NetworkClient getNetClient() {
        return netClient;
    }

    public boolean isEnableGzip() {
        return enableGzip;
    }

    public AppConfig setEnableEncryption(boolean enableEncryption) {
        this.enableEncryption = enableEncryption;
        return this;
    }

    public boolean isEnableEncryption() {
        return enableEncryption;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public void setEnableEventCache(boolean enableEventCache) {
        this.enableEventCache = enableEventCache;
    }

    public KeyValueStore getKeyValueStore() {
        return keyValueStore;
    }

    public boolean isEnableBulkUpload() {
        return enableBulkUpload;
    }

    public void setEnableDeviceCheck(boolean enable) {
        this.enableDeviceCheck = enable;
    }

    public StatsHelper getStatsHelper() {
        return null;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes the caller makes to
     * that map show through getCustomParams.
     */
    public AppConfig setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
        return this;
    }

    public void setEnableBatchUpload(boolean enableBatchUpload) {
        this.enableBatchUpload = enableBatchUpload;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    public void setEnableJsBridge(boolean enableJsBridge) {
        this.enableJsBridge = enableJsBridge;
    }

    @NonNull
    public AppConfig setKeyValueStore(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public AppConfig setAccount(Account account) {
        this.account = account;
        return this;
    }

    // the helper is not stored
    public AppConfig setStatsHelper(StatsHelper statsHelper) {
        return this;
    }

    public String getProcessName() {
        return processName;
    }

    public AppConfig setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    @NonNull
    public AppConfig setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
        return this;
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public void setEnableDataSign(boolean enableDataSign) {
        this.enableDataSign = enableDataSign;
    }

    @NonNull
    public AppConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public AppConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    @NonNull
    public AppConfig setProcessName(String processName) {
        this.processName = processName;
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEnableAnonymousMode(boolean enableAnonymousMode) {
        this.enableAnonymousMode = enableAnonymousMode;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public AppConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public void setEnableOaidRead(boolean enableOaidRead) {
        this.enableOaidRead = enableOaidRead;
    }

    public String getInstallSource() {
        return installSource;
    }

    public void setUseUuid(boolean useUuid) {
        this.useUuid = useUuid;
    }

    public void setEnableCrossProcess(boolean enableCrossProcess) {
        this.enableCrossProcess = enableCrossProcess;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AppConfig setEnableRetry(boolean enableRetry) {
        this.enableRetry = enableRetry;
        return this;
    }

    public void setIdProvider(IdProvider idProvider) {
        this.idProvider = idProvider;
    }

    public ServerType getServerType() {
        return serverType;
    }

    public void setEnableNetworkStat(boolean enable) {
        this.enableNetworkStat = enable;
    }

    public void setEnableGzip(boolean enableGzip) {
        this.enableGzip = enableGzip;
    }

    @Deprecated
    public String getLegacyDid() {
        return legacyDid;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    @Deprecated
    public String getLegacyUdid() {
        return legacyUdid;
    }

    public void setEnableMultiProcess(boolean enableMultiProcess) {
        this.enableMultiProcess = enableMultiProcess;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, setBaseUrl("") after a URL was set
     * returns this with that URL still in place, so only a direct write to the field can clear it.
     */
    public AppConfig setBaseUrl(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = baseUrl;
        }
        return this;
    }

    public String getRegion() {
        return region;
    }

    public void setAppToken(@NonNull String token) {
        this.appToken = token;
    }

    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setEnableDeviceInfo(boolean enableDeviceInfo) {
        this.enableDeviceInfo = enableDeviceInfo;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Same rule as setBaseUrl: setDbName(null) or setDbName("") leaves the field unchanged. After
     * setDbName("events.db"), a later setDbName("") still leaves getDbName returning "events.db".
     */
    public AppConfig setDbName(String dbName) {
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
        return this;
    }

    public void setEnableBulkUpload(boolean enableBulkUpload) {
        this.enableBulkUpload = enableBulkUpload;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    @NonNull
    public AppConfig setEnableAutoTrack(boolean enableAutoTrack) {
        this.enableAutoTrack = enableAutoTrack;
        return this;
    }

    public AppConfig setInstallSource(String installSource) {
        this.installSource = installSource;
        return this;
    }

    public boolean isEnableJsBridge() {
        return enableJsBridge;
    }

    /**
     * Wraps the store under the fixed name "a"; the two-argument overload lets the caller choose
     * the name. Each call builds a new StorageWrapper and replaces any earlier one.
     */
    public AppConfig setStorage(Storage storage) {
        this.storage = new StorageWrapper(storage, "a");
        return this;
    }

    public AppConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public void addAllowedEvent(String event) {
        allowedEvents.add(event);
    }

    public boolean isEnableDataSign() {
        return enableDataSign;
    }

    /**
     * Same as the one-argument form, except the caller's name is passed to StorageWrapper as
     * given.
     */
    public AppConfig setStorage(Storage storage, String name) {
        this.storage = new StorageWrapper(storage, name);
        return this;
    }

    /**
     * Converts the int through ServerType.fromValue and stores whatever it returns as is.
     */
    public AppConfig setServerType(int serverType) {
        this.serverType = ServerType.fromValue(serverType);
        return this;
    }

    public boolean isEnableRetry() {
        return enableRetry;
    }

    public boolean isUseUuid() {
        return useUuid;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * Overload taking the enum directly; the stored value is the same field that the int overload
     * fills.
     */
    public AppConfig setServerType(ServerType serverType) {
        this.serverType = serverType;
        return this;
    }

    public AppConfig setEnableLoadConfig(boolean enableLoadConfig) {
        this.enableLoadConfig = enableLoadConfig;
        return this;
    }

    public boolean isEnableNetworkStat() {
        return enableNetworkStat;
    }

    public void setEnableWebViewBridge(boolean enableWebViewBridge) {
        this.enableWebViewBridge = enableWebViewBridge;
    }

    @Deprecated
    public AppConfig setLegacyDid(String legacyDid) {
        this.legacyDid = legacyDid;
        return this;
    }

    /**
     * hasDid is set before did is stored. As a result, setDid(null) still makes hasDid() return
     * true while getDid() returns null.
     */
    public void setDid(String did) {
        this.hasDid = true;
        this.did = did;
    }

    public boolean isEnableMultiProcess() {
        return enableMultiProcess;
    }

    public void setEnableUrlTrack(boolean enableUrlTrack) {
        this.enableUrlTrack = enableUrlTrack;
    }

    @Deprecated
    public AppConfig setLegacyUdid(String legacyUdid) {
        this.legacyUdid = legacyUdid;
        return this;
    }

    /**
     * Pairs with enableImmediateSend(); the two are the only methods that write the flag, and both
     * return this for chaining.
     */
    public AppConfig disableImmediateSend() {
        this.enableImmediateSend = false;
        return this;
    }

    public boolean isEnableLoadConfig() {
        return enableLoadConfig;
    }

    public void setUploadInterval(int uploadInterval) {
        this.uploadInterval = uploadInterval;
    }

    public AppConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public AppConfig enableImmediateSend() {
        this.enableImmediateSend = true;
        return this;
    }

    public boolean hasDid() {
        return hasDid;
    }

    @NonNull
    public AppConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public AppConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isEnableDeviceInfo() {
        return enableDeviceInfo;
    }

    public AppConfig setEnableSilentMode(boolean enableSilentMode) {
        this.enableSilentMode = enableSilentMode;
        return this;
    }

    public AppConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isEnableImmediateSend() {
        return enableImmediateSend;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through
     * getEventWhitelist, which returns null until this is called.
     */
    public AppConfig setEventWhitelist(List<String> eventWhitelist) {
        this.eventWhitelist = eventWhitelist;
        return this;
    }

    public AppConfig setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isStarted() {
        return started;
    }

    public AppConfig setEnableRemoteConfig(boolean enableRemoteConfig) {
        this.enableRemoteConfig = enableRemoteConfig;
        return this;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isEnableWebViewBridge() {
        return enableWebViewBridge;
    }

    public AppConfig setEnableDebugPage(boolean enableDebugPage) {
        this.enableDebugPage = enableDebugPage;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isEnableUrlTrack() {
        return enableUrlTrack;
    }

    public void setEnablePageTrack(boolean enablePageTrack) {
        this.enablePageTrack = enablePageTrack;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isEnableSilentMode() {
        return enableSilentMode;
    }

    public void setEnableForceSync(boolean enableForceSync) {
        this.enableForceSync = enableForceSync;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public boolean isEnableRemoteConfig() {
        return enableRemoteConfig;
    }

    @Deprecated
    public void setExtraHeaders(Map<String, String> extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

    public String getAppToken() {
        return appToken;
    }

    public boolean isEnableDebugPage() {
        return enableDebugPage;
    }

    /**
     * The argument is stored as the provider, not called here, so each getDynamicHeaderProvider
     * caller decides when to ask it for values.
     */
    public void setDynamicHeaderProvider(DynamicValueCallback<Map<String, String>> dynamicDefaultHeaders) {
        this.dynamicHeaderProvider = dynamicDefaultHeaders;
    }

    public String getDid() {
        return did;
    }

    public boolean isEnablePageTrack() {
        return enablePageTrack;
    }

    public void setEnableCrashUpload(boolean enableCrashUpload) {
        this.enableCrashUpload = enableCrashUpload;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public boolean isEnableForceSync() {
        return enableForceSync;
    }

    public AppConfig setEnableLocalCache(boolean enableLocalCache) {
        this.enableLocalCache = enableLocalCache;
        return this;
    }

    // without an explicit name, the database name is derived from the app name
    public String getDbName() {
        // Example: with dbName never set, the result is TextUtil.encode(appName) followed by the
        // fixed suffix; after setDbName("events.db") it is "events.db".
        if (TextUtils.isEmpty(dbName)) {
            return TextUtil.encode(appName) + "@bd_tea_agent.db";
        }
        return dbName;
    }

    public boolean isEnableCrashUpload() {
        return enableCrashUpload;
    }

    public AppConfig setArgsFilter(ArgsFilter argsFilter) {
        this.argsFilter = argsFilter;
        return this;
    }

    /**
     * Returns null until one of the setStorage overloads has run.
     */
    public Storage getStorage() {
        return storage;
    }

    public boolean isEnableLocalCache() {
        return enableLocalCache;
    }

    /**
     * Accepts any value, null included, replacing the DEFAULT_CONFIG set at construction.
     */
    public void setStoreConfig(KVStoreConfig storeConfig) {
        this.storeConfig = storeConfig;
    }

    public int getUploadInterval() {
        return uploadInterval;
    }

    public boolean isEnableLaunchTrack() {
        return enableLaunchTrack;
    }

    @NonNull
    public AppConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isEnableAutoLog() {
        return enableAutoLog;
    }

    public void setEnableLaunchTrack(boolean enableLaunchTrack) {
        this.enableLaunchTrack = enableLaunchTrack;
    }

    @Nullable
    public List<String> getEventWhitelist() {
        return eventWhitelist;
    }

    public boolean isEnableSecure() {
        return enableSecure;
    }

    public AppConfig setEnableCrashReport(boolean enableCrashReport) {
        this.enableCrashReport = enableCrashReport;
        return this;
    }

    public DynamicValueCallback<Map<String, String>> getDynamicHeaderProvider() {
        return dynamicHeaderProvider;
    }

    public boolean isEnableCustomEvent() {
        return enableCustomEvent;
    }

    public AppConfig setEnableAutoLog(boolean enableAutoLog) {
        this.enableAutoLog = enableAutoLog;
        return this;
    }

    @Deprecated
    public Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public boolean isEnableHttpDns() {
        return enableHttpDns;
    }

    public AppConfig setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public ArgsFilter getArgsFilter() {
        return argsFilter;
    }

    public boolean isEnableRealtime() {
        return enableRealtime;
    }

    public void setEnableSecure(boolean enableSecure) {
        this.enableSecure = enableSecure;
    }

    public KVStoreConfig getStoreConfig() {
        return storeConfig;
    }

    public boolean isEnableEventCache() {
        return enableEventCache;
    }

    /**
     * Same effect as setLaunchMode(1), after which getLaunchMode returns 1.
     */
    public AppConfig setSingleLaunchMode() {
        this.launchMode = 1;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnableDeviceCheck() {
        return enableDeviceCheck;
    }

    public AppConfig setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }
}
