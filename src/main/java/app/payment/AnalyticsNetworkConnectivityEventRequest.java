/*
 * Immutable record of one network connectivity analytics event. It carries device data,
 * connectivity properties, session and order identifiers, the analytics URL, an event type and a
 * creation time. The getters expose the fields through BaseAnalyticsRequest, and
 * copyWithoutAnalyticsUrl yields the same event with the URL cleared. equals, hashCode and
 * toString are written out field by field, so a field added to the constructor must also be added
 * to all three and to the copy.
 */
package app.payment;

public final class AnalyticsNetworkConnectivityEventRequest extends BaseAnalyticsRequest {

    public final DeviceData device;

    public final ConnectivityProperties properties;

    public final String appIdentifier;

    public final String sdkSessionId;

    public final int sdkIntegrationType;

    public final String checkoutSessionId;

    public final String clientSessionId;

    public final String orderId;

    public final String primerAccountId;

    /**
     * May be null: copyWithoutAnalyticsUrl passes null here. equals treats null as a value of its
     * own, and hashCode counts it as 0.
     */
    public final String analyticsUrl;

    public final int eventType;

    /**
     * Compared exactly in equals; hashCode folds it by XORing its high and low 32 bits.
     */
    public final long createdAt;

    public AnalyticsNetworkConnectivityEventRequest(DeviceData device, ConnectivityProperties properties, String appIdentifier, String sdkSessionId, int sdkIntegrationType, String checkoutSessionId, String clientSessionId, String orderId, String primerAccountId, String analyticsUrl, int eventType, long createdAt) {
        this.device = device;
        this.properties = properties;
        this.appIdentifier = appIdentifier;
        this.sdkSessionId = sdkSessionId;
        this.sdkIntegrationType = sdkIntegrationType;
        this.checkoutSessionId = checkoutSessionId;
        this.clientSessionId = clientSessionId;
        this.orderId = orderId;
        this.primerAccountId = primerAccountId;
        this.analyticsUrl = analyticsUrl;
        this.eventType = eventType;
        this.createdAt = createdAt;
    }

    @Override
    public BaseAnalyticsRequest copyWithoutAnalyticsUrl() {
        // Every field except analyticsUrl is passed through unchanged, so the copy shares the same
        // device and properties objects. Because equals also compares analyticsUrl, the copy
        // equals the original only when the original URL was already null.
        return new AnalyticsNetworkConnectivityEventRequest(device, properties, appIdentifier, sdkSessionId, sdkIntegrationType, checkoutSessionId, clientSessionId, orderId, primerAccountId, null, eventType, createdAt);
    }

    @Override
    public DeviceData getDevice() {
        return device;
    }

    @Override
    public String getAppIdentifier() {
        return appIdentifier;
    }

    @Override
    public String getSdkSessionId() {
        return sdkSessionId;
    }

    @Override
    public int getSdkIntegrationType() {
        return sdkIntegrationType;
    }

    @Override
    public String getCheckoutSessionId() {
        return checkoutSessionId;
    }

    @Override
    public String getClientSessionId() {
        return clientSessionId;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getPrimerAccountId() {
        return primerAccountId;
    }

    @Override
    public String getAnalyticsUrl() {
        return analyticsUrl;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Field-by-field equality. The int and long fields are compared with ==, and every object
     * field goes through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalyticsNetworkConnectivityEventRequest)) return false;
        AnalyticsNetworkConnectivityEventRequest that = (AnalyticsNetworkConnectivityEventRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.device, that.device)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.properties, that.properties)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appIdentifier, that.appIdentifier)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sdkSessionId, that.sdkSessionId)) return false;
        if (this.sdkIntegrationType != that.sdkIntegrationType) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.checkoutSessionId, that.checkoutSessionId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clientSessionId, that.clientSessionId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, that.orderId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primerAccountId, that.primerAccountId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.analyticsUrl, that.analyticsUrl)) return false;
        if (this.eventType != that.eventType) return false;
        return (this.createdAt == that.createdAt);
    }

    @Override
    public int hashCode() {
        // device is dereferenced directly, so hashing a request whose device is null throws
        // NullPointerException, even though equals accepts a null device.
        int result = this.device.hashCode() * 31;
        // Only properties.networkType enters the hash, while equals compares the whole properties
        // object; properties must be non-null here too.
        result = nj.a_2.a(this.properties.networkType, result, 31);
        result = SdkUtils.combineHash(this.appIdentifier, result);
        result = SdkUtils.combineHash(this.sdkSessionId, result);
        result = nj.a_2.a(this.sdkIntegrationType, result, 31);
        result = SdkUtils.combineHash(this.checkoutSessionId, result);
        // Each of the four trailing strings adds 0 when null and its own hashCode otherwise, and
        // the total is then multiplied by 31.
        result = (result + (this.clientSessionId == null ? 0 : this.clientSessionId.hashCode())) * 31;
        result = (result + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31;
        result = (result + (this.primerAccountId == null ? 0 : this.primerAccountId.hashCode())) * 31;
        result = (result + (this.analyticsUrl == null ? 0 : this.analyticsUrl.hashCode())) * 31;
        result = nj.a_2.a(this.eventType, result, 31);
        // The long is added last, with no multiply. Example: createdAt 0x100000002 has high word 1
        // and low word 2; XOR gives 0x100000003, the int cast keeps 3, and 3 is added to result.
        return (int) (this.createdAt ^ this.createdAt >>> 32) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AnalyticsNetworkConnectivityEventRequest(device=");
        sb.append(this.device);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", appIdentifier=");
        sb.append(this.appIdentifier);
        sb.append(", sdkSessionId=");
        sb.append(this.sdkSessionId);
        sb.append(", sdkIntegrationType=");
        // sdkIntegrationType and eventType go through conversion calls before printing rather than
        // being appended as raw ints.
        sb.append(o8.h0_2.c(this.sdkIntegrationType));
        sb.append(", checkoutSessionId=");
        sb.append(this.checkoutSessionId);
        sb.append(", clientSessionId=");
        sb.append(this.clientSessionId);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", primerAccountId=");
        sb.append(this.primerAccountId);
        sb.append(", analyticsUrl=");
        sb.append(this.analyticsUrl);
        sb.append(", eventType=");
        sb.append(androidx.activity.result.d_2.d(this.eventType));
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Both static instances are created when the class loads and are shared by every reader of
     * these fields.
     */
    public static final ComponentJsonSerializer DEFAULT_DEVICE = new ComponentJsonSerializer();

    public static final RequestJsonDeserializer DEFAULT_PROPERTIES = new RequestJsonDeserializer();
}
