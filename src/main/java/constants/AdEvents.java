package constants;

/**
 * Names of the analytics events the library reports through AdjustManager.trackEvent and
 * trackEventWithParam.
 */
public class AdEvents {

    /** The ad level was set or resolved; the parameter names the source and the level. */
    public static final String AD_LEVEL = "ad_level";

    /** A splash ad was shown (once per process). */
    public static final String SPLASH_SHOWN = "splash_shown";

    /** The home screen was reached (once per process). */
    public static final String HOME_SHOWN = "home_shown";

    /** The privacy policy dialog was shown. */
    public static final String POLICY_SHOW = "policy_show";

    /** The retention dialog was shown after the policy was declined. */
    public static final String RETENTION_SHOW = "retention_show";
}
