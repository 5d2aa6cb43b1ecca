package callback;

/**
 * Lets SdkFacade.onActivityReady tell the caller that its activity has been destroyed.
 */
public interface ActivityLifecycleCallback {
    /**
     * This fires at most once, because SdkFacade unregisters its listener before calling it.
     */
    void onDestroy();
}
