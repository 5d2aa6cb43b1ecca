package config;

import app.core.ApiUrls;

/**
 * Addresses of the legal pages shown by PrivacyActivity, on the app's server (ApiUrls.baseUrl()).
 */
public class UrlConfig {

    /**
     * Built on each call from ApiUrls.baseUrl(), so both pages follow whatever base that method
     * returns at the time.
     */
    public static String getUserAgreementUrl() {
        return ApiUrls.baseUrl() + "/files/agreement.html";
    }

    public static String getPrivacyPolicyUrl() {
        return ApiUrls.baseUrl() + "/files/privacy.html";
    }
}
