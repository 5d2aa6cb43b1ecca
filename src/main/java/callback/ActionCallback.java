package callback;

/**
 * Called by LoadingToast once the loading toast or its reward ad is done; the screen continues
 * (usually navigates) from onFinish.
 */
public interface ActionCallback {
    /**
     * No result is passed, so a finished toast and a finished reward ad are handled alike.
     */
    void onFinish();
}
