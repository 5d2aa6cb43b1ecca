package app.core;

/**
 * Consent policy of the tracker, set with Tracker.setConsentPolicy.
 */
public interface ConsentPolicy {
}
