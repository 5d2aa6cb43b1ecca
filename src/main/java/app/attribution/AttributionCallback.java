package app.attribution;

import java.util.Map;

/**
 * Receives the attribution results: attribution data, deep-link (ALink) data, or the failure.
 */
public interface AttributionCallback {
    /**
     * The data and an exception arrive together in one call, as they do for onALinkData.
     */
    void onAttributionData(Map<String, String> data, Exception e);

    void onALinkData(Map<String, String> data, Exception e);

    void onAttributionFailed(Exception e);
}
