package app.payment;

/**
 * Loading status of a payment screen: LOADING and PROCESSING show the loading view, NONE hides it.
 */
public enum LoadingStatus {
    NONE,
    LOADING,
    PROCESSING
}
