package app.payment;

/**
 * Common base of the analytics event requests: the fields every event carries, and a copy without
 * the analytics URL.
 */
public abstract class BaseAnalyticsRequest {
    public abstract PlainMarker getDevice();

    public abstract String getAppIdentifier();

    public abstract String getSdkSessionId();

    public abstract int getSdkIntegrationType();

    public abstract String getCheckoutSessionId();

    public abstract String getClientSessionId();

    public abstract String getOrderId();

    public abstract String getPrimerAccountId();

    public abstract String getAnalyticsUrl();

    public abstract int getEventType();

    public abstract long getCreatedAt();

    /** The same request with analyticsUrl set to null. */
    public abstract BaseAnalyticsRequest copyWithoutAnalyticsUrl();
}
