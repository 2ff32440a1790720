package app.payments;

/** Whether a payment form is idle or submitting. */
public enum LoadingState {
    IDLE,
    LOADING
}
