package app.core;

public class ApiUrls {
    /**
     * The token query value must be appended to the end of this string.
     */
    public static final String DRIVER_TEST_LIST_URL = "https://service.example/app/api/getDriverTestList?token=";
    public static final String MUSIC_LIST_URL = "https://service.example/images/getMusicList?token=";
}
