package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

/**
 * The ad configuration from the config server (ad_blocks). Every id the showers read is optional:
 * a missing or empty one falls back to the id in the library's string resources.
 */
@Keep
public class FkInfoConfig {

    /**
     * This can be null when the answer lacks it, so check it before reading any id.
     */
    public AdInfo adInfo;

    @Keep
    public static class AdInfo {
        /** GroMore app id the ad SDK starts with. */
        public String greMoreId;
        /** App id for attribution (AdSpark). */
        public String adSparkAppId;
        /** Full-level interstitials, first and second slot, and the risk-level interstitial. */
        public String intCodeId1;
        public String intCodeId2;
        public String intCodeIdR;
        /** Native feed banner, full level and risk level. */
        public String nativeCodeId;
        public String nativeCodeIdR;
        /** Rewarded video, full level and risk level. */
        public String rewardCodeId;
        public String rewardCodeIdR;
        /** Splash ads, first and second slot, and the risk-level splash. */
        public String splashCodeId1;
        public String splashCodeId2;
        public String splashCodeIdR;
    }
}
