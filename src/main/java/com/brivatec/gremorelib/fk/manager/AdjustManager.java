package com.brivatec.gremorelib.fk.manager;

import com.brivatec.gremorelib.AdSdkManager;
import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;
import com.brivatec.gremorelib.oututils.AppContext;
import com.brivatec.gremorelib.respository.RequestHelper;
import com.brivatec.gremorelib.respository.ServiceFactory;
import com.brivatec.gremorelib.respository.api.FkConfigApi;
import com.brivatec.gremorelib.utils.AdLogger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import appstate.AgreeState;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds what the config server said about this install: the ad configuration (code ids, app ids)
 * and the attribution ("adjust") result, and reports the library's events to analytics.
 *
 * Both server answers are fetched asynchronously by queryAdjustNow and kept for the process; until
 * they arrive (or when the server is unreachable) the getters return null/empty and every caller
 * falls back to its built-in values.
 */
public class AdjustManager {

    private static final String TAG = "AdjustProcess";

    /**
     * These are volatile so that a value written in a network callback is seen by whichever thread
     * reads it.
     */
    private static volatile FkInfoConfig riskConfig;
    private static volatile AdjustBean adjustBean;
    /**
     * The loading flags stop a second request while one is in flight. Both the success and failure
     * paths clear them.
     */
    private static volatile boolean riskConfigLoading;
    private static volatile boolean adjustLoading;

    /**
     * The ad configuration from the server, or null while it has not arrived.
     */
    public static FkInfoConfig getRiskConfig() {
        return riskConfig;
    }

    public static boolean isAdjustBeanEmpty() {
        return adjustBean == null;
    }

    /**
     * Once the attribution result has arrived the ad level it leads to is final.
     */
    public static boolean isReviewLocked() {
        return adjustBean != null;
    }

    /**
     * Asks the server for whatever is still missing (the ad configuration, the attribution
     * result). Returns at once: the answers arrive on a background thread, a request already in
     * flight is not repeated, and a failed request is simply asked again on the next call.
     */
    public static void queryAdjustNow() {
        // With both answers present no request is made, so this may be called as often as wanted.
        if (riskConfig != null && adjustBean != null) {
            return;
        }
        FkConfigApi api = ServiceFactory.getService(FkConfigApi.class);
        // The two requests are independent, so one may have succeeded while the other is still
        // retried.
        if (riskConfig == null && !riskConfigLoading) {
            riskConfigLoading = true;
            api.getRiskConfig(new HashMap<String, String>(), RequestHelper.mapToRequestBody(RequestHelper.buildCommonParams()))
                    .enqueue(new Callback<DataResponse<FkInfoConfig>>() {
                        @Override
                        public void onResponse(Call<DataResponse<FkInfoConfig>> call, Response<DataResponse<FkInfoConfig>> response) {
                            DataResponse<FkInfoConfig> body = response.body();
                            // An error response or an empty payload leaves riskConfig null, so the
                            // next call asks again.
                            if (body != null && body.data != null) {
                                riskConfig = body.data;
                            }
                            // This is cleared on every outcome; if it stayed set, no later call
                            // could retry.
                            riskConfigLoading = false;
                        }

                        @Override
                        public void onFailure(Call<DataResponse<FkInfoConfig>> call, Throwable t) {
                            AdLogger.log(TAG, "ad_blocks failed: " + t);
                            riskConfigLoading = false;
                        }
                    });
        }
        // This has the same pattern as the config request and uses its own flag.
        if (adjustBean == null && !adjustLoading) {
            adjustLoading = true;
            api.getAdjustResult(new HashMap<String, String>(), RequestHelper.mapToRequestBody(RequestHelper.buildCommonParams()))
                    .enqueue(new Callback<DataResponse<AdjustBean>>() {
                        @Override
                        public void onResponse(Call<DataResponse<AdjustBean>> call, Response<DataResponse<AdjustBean>> response) {
                            DataResponse<AdjustBean> body = response.body();
                            if (body != null && body.data != null) {
                                // This is the only place adjustBean is assigned, and never to
                                // null, so isReviewLocked stays true for the process once set.
                                adjustBean = body.data;
                            }
                            adjustLoading = false;
                        }

                        @Override
                        public void onFailure(Call<DataResponse<AdjustBean>> call, Throwable t) {
                            AdLogger.log(TAG, "blockLog failed: " + t);
                            adjustLoading = false;
                        }
                    });
        }
    }

    /**
     * The guide page goes straight to loading only for a user who already agreed to the policy;
     * everyone else sees the policy dialog first.
     */
    public static boolean canGotoStartLoading() {
        return AgreeState.isAgreed();
    }

    /**
     * The attribution id of this install, "" until the attribution SDK has one.
     */
    public static String getSsid() {
        String id = AdSdkManager.getAttributionId();
        // Null from the attribution SDK becomes "", so callers need no null check.
        return id == null ? "" : id;
    }

    public static void trackEvent(String event) {
        UmengManager.trackEvent(event);
    }

    public static void trackEventWithParam(String event, String param) {
        // param is sent as the event's label.
        MobclickAgent.onEvent(AppContext.getContext(), event, param);
    }

    /**
     * Feedback text of the form "page#action".
     */
    public static void reportFeedback(String feedback) {
        // Each distinct page#action string is recorded as an event id of its own.
        UmengManager.trackEvent(feedback);
    }

    /**
     * One shown ad: its type, the page it was shown on, and its eCPM ("" when unknown).
     */
    public static void reportAdEvent(String adType, String pageTag, String ecpm) {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageTag);
        params.put("ecpm", ecpm);
        // The ad type is the event id, and page and ecpm are attributes of that event.
        MobclickAgent.onEvent(AppContext.getContext(), adType, params);
    }
}
