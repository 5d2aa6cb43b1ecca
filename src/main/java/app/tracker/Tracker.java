/*
 * Declares the full surface of a tracking client: setup from a Context with either a parameter map
 * or an AppConfig, event, page, dialog and view tracking, identity and header values, and
 * registration of listeners and callbacks. Listener types come in add and remove pairs, such as
 * addEventListener with removeEventListener and addActivityListener with removeActivityListener.
 * Threading is stated only through annotations: requestData is @AnyThread, while syncNow and flush
 * are @WorkerThread. Getters marked @NonNull promise callers a value without a null check, and
 * those marked @Nullable, such as getConfig and getServerType, do not.
 */
package app.tracker;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import app.attribution.AttributionCallback;
import app.core.AppLogListener;
import app.core.ConsentPolicy;
import app.core.Monitor;
import app.core.RequestHelper;
import app.network.NetworkClient;
import app.request.RequestCallback;
import app.store.DataStore;
import app.store.SettingsStore;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface Tracker {

    void reset();

    void bindOneId(Map<String, String> rawParams, IDBindCallback listener);

    /**
     * Registration half of a pair; removeEventListener and removeListeners detach listeners again.
     */
    void addEventListener(EventListener listener);

    void setServerType(ServerType serverType);

    void setCustomHeader(JSONObject headers);

    String getSessionId();

    void setResultCallback(@Nullable ResultCallback callback);

    void setUserUniqueId(@NonNull String id);

    DataStore getDataStore();

    void setExtraParams(HashMap<String, Object> params);

    void trackCustom(JSONObject json);

    void addDataCallback(DataCallback callback);

    void setUserId(@NonNull String userId);

    void setChannel(String channel);

    void exposeView(View view);

    void setAppRegion(String region);

    void setLogEnabled(boolean enabled);

    void initContext(@NonNull Context context);

    void tagView(@NonNull View view, @NonNull String id);

    void setCustomHeaders(Map<String, String> headers);

    @NonNull
    String getVersionName();

    @Nullable
    ExtraInfo getExtraInfo();

    void setPageName(String pageName);

    void setHeaderExtras(JSONObject json);

    void sendPending();

    void setDynamicValue(Object arguments, String key);

    void setAppLogListener(@NonNull AppLogListener logger);

    void setPermissions(String[] permissions);

    void setViewTag(View view, String tag);

    @Deprecated
    boolean isInitialized();

    void setUserProperty(@NonNull String value);

    boolean isClassIgnored(Class<?> cls);

    void addActivityListener(ActivityListener listener);

    @Nullable
    AppLogListener getBindingHelper();

    /**
     * Unlike initWithConfig, which receives a whole AppConfig, this entry takes a string map, a
     * flag choosing the legacy configuration path and a Level.
     */
    void init(Context context, Map<String, String> params, boolean useLegacyConfig, Level level);

    @Nullable
    ServerType getServerType();

    void setWhitelist(List<String> list, boolean append);

    void setBaseUrl(@NonNull String url);

    void scheduleTimer(int interval, TimerCallback callback);

    boolean isViewTracked(View view);

    @Nullable
    String getUserAgent();

    void setAbParams(JSONObject json);

    void attachContext(@NonNull Context context);

    boolean isRunning();

    SettingsStore getSettingsStore(@NonNull String name);

    void setHeaderListener(AttributionCallback callback);

    void bindViewData(View view, JSONObject data);

    void setEncryptEnabled(boolean enabled);

    @NonNull
    String getSdkName();

    void setSendInterval(int interval);

    void setEventCallback(EventCallback callback);

    void initWithConfig(@NonNull Context context, @NonNull AppConfig config);

    void setSessionKey(@NonNull String key);

    @NonNull
    JSONObject getAppParams();

    @AnyThread
    void requestData(@Nullable ResultCallback callback);

    Monitor getMonitor();

    DataCallback getDataCallback();

    String getSessionKey();

    void setHeaderProvider(HeaderProvider callback);

    @NonNull
    String getTrackingId();

    void bindObjectData(Object object, JSONObject data);

    void setDataStore(DataStore store);

    void setUserInfo(@Nullable String id, @Nullable String name);

    void setViewName(@NonNull View view, @NonNull String name);

    void setUserToken(@Nullable String token);

    /**
     * Registers an event listener and a profile callback in one call; removeListeners takes the
     * same pair to undo it.
     */
    void addListeners(EventListener listener, ProfileCallback callback);

    void setAccount(Account account);

    @NonNull
    String getProcessName();

    void removeActivityListener(ActivityListener listener);

    void setMultiProcess(boolean enabled);

    void setExtraInfoProvider(ExtraInfo provider);

    boolean isTrackEnabled();

    void removeEventCallback(EventCallback callback);

    void setEncryptKey(String key);

    void setTagValue(@NonNull String key, @NonNull String value);

    void trackViewClick(View view);

    @NonNull
    String getAppVersion();

    @NonNull
    String getRegionCode();

    void resetContext(@NonNull Context context);

    void clearCache();

    void setUserObject(Object object);

    void removeEventListener(EventListener listener);

    void removeListeners(EventListener listener, ProfileCallback callback);

    void ignoreClasses(Class<?>... classes);

    @NonNull
    String getInstallId();

    void setDeepLinkUrl(@NonNull String url);

    void setProfileData(JSONObject json);

    @NonNull
    String getBuildNumber();

    /**
     * Takes a boxed Long, so callers may pass null, which a primitive long would not allow.
     */
    void setTimestamp(Long time);

    boolean isEncryptEnabled();

    ViewExposureManager getExposureManager();

    void trackCustomEvent(String key, JSONObject value);

    void sendBundleEvent(@NonNull String event, @Nullable Bundle bundle, int flags);

    JSONObject getViewData(View view);

    void trackLocation(float lat, float lon, String address);

    @Nullable
    <T> T getConfigValue(String key, T defaultValue);

    void releaseResources();

    void sendWithCallback(JSONObject json, RequestCallback callback);

    String resolveHost(Context context, String url, boolean fallback, Level level);

    void setSessionTimeout(long timeoutMs);

    Map<String, String> getCustomParams();

    int getEventCount();

    void setCustomParam(String key, Object value);

    @Nullable
    RequestHelper getRequestHelper();

    void whitelistClasses(Class<?>... classes);

    void initForActivity(@NonNull Context context, @NonNull AppConfig config, Activity activity);

    @Deprecated
    void setTestMode(boolean enabled);

    <T> T getConfigTyped(String key, T defaultValue, Class<T> type);

    boolean isSampled();

    void start();

    void setActivityLevel(@NonNull Activity activity, int level);

    void sendWithHandler(JSONObject json, RequestCallback callback);

    boolean isPageTrackEnabled();

    AttributionCallback getNetworkCallback();

    void setHostUrl(String url);

    void trackViewWithData(View view, JSONObject data);

    boolean isConnected();

    boolean isRemoteConfigEnabled();

    void trackDialog(Dialog dialog, String name);

    @Nullable
    AppConfig getConfig();

    void trackActivityWithData(Activity activity, JSONObject data);

    void sendBundle(@NonNull String event, @Nullable Bundle bundle);

    /**
     * Declares four reflection exceptions plus JSONException as checked, so every caller must
     * catch or rethrow all five.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    boolean isLaunchTracking();

    void setEnabledEvent(boolean enabled, String event);

    void trackNamedEvent(@NonNull String event, @Nullable JSONObject params);

    void attachActivity(Activity activity);

    void setLaunchParams(JSONObject json);

    void setConsentPolicy(ConsentPolicy policy);

    void trackWithRetry(@NonNull String event, @Nullable JSONObject params, int retries);

    @WorkerThread
    void syncNow();

    @WorkerThread
    void flush();

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    NetworkClient getNetClient();

    @NonNull
    String getSdkVersion();

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

}
