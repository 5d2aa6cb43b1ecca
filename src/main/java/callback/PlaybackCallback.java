package callback;

/**
 * Splash-ad events passed from SdkFacade.showPageWithAd to the guide page's progress animation.
 */
public interface PlaybackCallback {
    /**
     * SdkFacade sends this when the splash ad is closed, and sends onPause when the ad shows.
     */
    void onCancel();

    void onPause();

    void onResume();

    void onSkip();
}
