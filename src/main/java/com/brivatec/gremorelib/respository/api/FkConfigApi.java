package com.brivatec.gremorelib.respository.api;

import androidx.annotation.Keep;

import com.brivatec.gremorelib.feedevent.FeedAsConfig;
import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.bean.FkInfoConfig;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.b_2;

import u3.a_2;
import u3.o_2;
import u3.u_2;

@Keep
public interface FkConfigApi {
    /**
     * Posts a request body together with caller-supplied headers.
     */
    @o_2("/images/api/blockLog")
    @Keep
    b_2<DataResponse<AdjustBean>> getAdjustResult(@u_2 Map<String, String> header, @a_2 RequestBody requestBody);

    /**
     * Sends only headers, with no request body.
     */
    @o_2("/images/api/config/getSdkPushParm")
    @Keep
    b_2<DataResponse<FeedAsConfig>> getSdkPushParam(@u_2 Map<String, String> header);

    @o_2("/images/api/config/ad_blocks")
    @Keep
    b_2<DataResponse<FkInfoConfig>> getRiskConfig(@u_2 Map<String, String> header, @a_2 RequestBody requestBody);
}
