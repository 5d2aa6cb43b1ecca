package app.core;

public class ApiUrls {
    /**
     * The server's base URL comes from this system property, read on every call, so a value set
     * after the app's classes are loaded still takes effect.
     */
    public static final String SERVER_PROPERTY = "drivertest.server";

    public static String baseUrl() {
        return System.getProperty(SERVER_PROPERTY, "https://service.example");
    }

    /**
     * The token query value must be appended to the end of this string.
     */
    public static String driverTestListUrl() {
        return baseUrl() + "/app/api/getDriverTestList?token=";
    }

    public static String musicListUrl() {
        return baseUrl() + "/images/getMusicList?token=";
    }
}
