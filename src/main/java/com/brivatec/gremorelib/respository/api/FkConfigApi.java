/*
 * Declares three Retrofit POST endpoints whose replies are wrapped in DataResponse. Each endpoint
 * takes caller-supplied headers, and two of them also send a prebuilt request body.
 */
package com.brivatec.gremorelib.respository.api;

import androidx.annotation.Keep;

import com.brivatec.gremorelib.feedevent.FeedAsConfig;
import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;

@Keep
public interface FkConfigApi {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host root and drops any path
     * segment of the base URL.
     */
    @POST("/images/api/blockLog")
    @Keep
    Call<DataResponse<AdjustBean>> getAdjustResult(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    @POST("/images/api/config/getSdkPushParm")
    @Keep
    Call<DataResponse<FeedAsConfig>> getSdkPushParam(@HeaderMap Map<String, String> header);

    @POST("/images/api/config/ad_blocks")
    @Keep
    Call<DataResponse<FkInfoConfig>> getRiskConfig(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);
}
