package app.payment;

/** Hands the checkout's analytics events on. */
public interface AnalyticsInteractor {
}
