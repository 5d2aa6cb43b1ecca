package constants;

/**
 * Ad type names passed as the first argument of AdjustManager.reportAdEvent.
 */
public class AdTypeNames {

    /**
     * These strings are sent as the ad type name, so renaming one changes what analytics receives.
     */
    public static final String FULL_INTERSTITIAL = "full_interstitial";

    public static final String SECOND_FULL_INTERSTITIAL = "second_full_interstitial";

    /** The risk-level interstitial. */
    public static final String INTERSTITIAL = "interstitial";

    /** The risk-level native feed banner. */
    public static final String NATIVE_FEED = "native_feed";

    public static final String NATIVE_FEED_ECPM = "native_feed_ecpm";

    public static final String REWARD_VIDEO = "reward_video";
}
