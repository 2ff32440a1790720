/*
 * Holds one UI analytics event as an immutable value: device data, event properties, session and
 * order identifiers, an integration type, an event type, a creation time and an optional analytics
 * URL. The constructor sets every field once, and the getters that override BaseAnalyticsRequest
 * return those fields. copyWithoutAnalyticsUrl builds a twin that differs only in having a null
 * URL. Because equals and hashCode cover all twelve fields, a copy compares unequal to its source
 * unless the source URL was already null. toString prints the integration type through a name
 * lookup instead of the raw int.
 */
package app.payment;

import app.model.IntegrationTypeNames;
import subscription.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUIEventRequest extends BaseAnalyticsRequest {
    /**
     * Created once per class load in the static block below and shared by every instance.
     */
    public final static SdkConfigDeserializer PROPERTIES_SERIALIZER;
    public final static PropertiesSerializer DEVICE_SERIALIZER;
    /**
     * May be null: copyWithoutAnalyticsUrl passes null here, equals compares it with areEqual, and
     * hashCode treats null as 0.
     */
    public final String analyticsUrl;
    public final String appIdentifier;
    /**
     * Compared with != in equals and added last in hashCode through Long.hashCode.
     */
    public final long createdAt;
    public final DeviceData device;
    public final String checkoutSessionId;
    public final String clientSessionId;
    public final int eventType;
    public final String orderId;
    public final String primerAccountId;
    public final EventProperties properties;
    public final String sdkSessionId;
    /**
     * Raw integer code; toString turns it into a name with IntegrationTypeNames.nameOf.
     */
    public final int sdkIntegrationType;

    /**
     * Stores every argument as given, with no checks. hashCode calls hashCode on device and
     * properties directly, so both must be non-null for the object to be hashed. clientSessionId,
     * orderId, the account id and analyticsUrl may be null.
     */
    public AnalyticsUIEventRequest(DeviceData device, EventProperties properties, String appIdentifier, String sdkSessionId, int sdkIntegrationType, String checkoutSessionId, String clientSessionId, String orderId, String primerAccountId, String analyticsUrl, int eventType, long createdAt) {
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
    public final String getAppIdentifier() {
        return this.appIdentifier;
    }

    @Override
    public final String getCheckoutSessionId() {
        return this.checkoutSessionId;
    }

    @Override
    public final String getClientSessionId() {
        return this.clientSessionId;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final DeviceData getDevice() {
        return this.device;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public final String getPrimerAccountId() {
        return this.primerAccountId;
    }

    @Override
    public final int getSdkIntegrationType() {
        return this.sdkIntegrationType;
    }

    @Override
    public final String getSdkSessionId() {
        return this.sdkSessionId;
    }

    @Override
    public final String getAnalyticsUrl() {
        return this.analyticsUrl;
    }

    @Override
    public final BaseAnalyticsRequest copyWithoutAnalyticsUrl() {
        DeviceData device = this.device;
        EventProperties properties = this.properties;
        String appIdentifier = this.appIdentifier;
        String sdkSessionId = this.sdkSessionId;
        int sdkIntegrationType = this.sdkIntegrationType;
        String checkoutSessionId = this.checkoutSessionId;
        String clientSessionId = this.clientSessionId;
        String orderId = this.orderId;
        String primerAccountId = this.primerAccountId;
        int eventType = this.eventType;
        long createdAt = this.createdAt;
        return new AnalyticsUIEventRequest(device, properties, appIdentifier, sdkSessionId, sdkIntegrationType, checkoutSessionId, clientSessionId, orderId, primerAccountId, null, eventType, createdAt);
    }

    @Override
    public final boolean equals(Object Object) {
        if (this == Object) {
            return true;
        } else if (!(Object instanceof AnalyticsUIEventRequest)) {
            return false;
        } else {
            AnalyticsUIEventRequest AnalyticsUIEventRequest = (AnalyticsUIEventRequest)Object;
            if (!Intrinsics.areEqual(this.device, AnalyticsUIEventRequest.device)) {
                return false;
            } else if (!Intrinsics.areEqual(this.properties, AnalyticsUIEventRequest.properties)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appIdentifier, AnalyticsUIEventRequest.appIdentifier)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sdkSessionId, AnalyticsUIEventRequest.sdkSessionId)) {
                return false;
            } else if (this.sdkIntegrationType != AnalyticsUIEventRequest.sdkIntegrationType) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkoutSessionId, AnalyticsUIEventRequest.checkoutSessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientSessionId, AnalyticsUIEventRequest.clientSessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderId, AnalyticsUIEventRequest.orderId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.primerAccountId, AnalyticsUIEventRequest.primerAccountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.analyticsUrl, AnalyticsUIEventRequest.analyticsUrl)) {
                return false;
            } else if (this.eventType != AnalyticsUIEventRequest.eventType) {
                return false;
            } else if (this.createdAt != AnalyticsUIEventRequest.createdAt) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order of the constructor. For
        // example, a device hash of 1 gives 31, and a properties hash of 2 then gives (2 + 31) *
        // 31 = 1023.
        int result = this.device.hashCode() * 31;
        result = (this.properties.hashCode() + result) * 31;
        result = SdkUtils.combineHash(this.appIdentifier, result);
        result = SdkUtils.combineHash(this.sdkSessionId, result);
        result = HashUtils.combine(this.sdkIntegrationType, result, 31);
        result = SdkUtils.combineHash(this.checkoutSessionId, result);
        // These four fields are nullable. A null adds 0 before the multiply by 31.
        result = (result + (this.clientSessionId == null ? 0 : this.clientSessionId.hashCode())) * 31;
        result = (result + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31;
        result = (result + (this.primerAccountId == null ? 0 : this.primerAccountId.hashCode())) * 31;
        result = (result + (this.analyticsUrl == null ? 0 : this.analyticsUrl.hashCode())) * 31;
        // Mixes in eventType the same way before the final step.
        result = HashUtils.combine(this.eventType, result, 31);
        // createdAt is added without a trailing multiply, so it is the last term of the fold.
        return Long.hashCode(this.createdAt) + result;
    }

    @Override
    public final String toString() {
        // Produces text such as AnalyticsUIEventRequest(device=..., properties=..., ...,
        // createdAt=...).
        StringBuilder builder = new StringBuilder("AnalyticsUIEventRequest(device=");
        builder.append(this.device);
        builder.append(", properties=");
        builder.append(this.properties);
        builder.append(", appIdentifier=");
        builder.append(this.appIdentifier);
        builder.append(", sdkSessionId=");
        builder.append(this.sdkSessionId);
        builder.append(", sdkIntegrationType=");
        builder.append(IntegrationTypeNames.nameOf(this.sdkIntegrationType));
        builder.append(", checkoutSessionId=");
        builder.append(this.checkoutSessionId);
        builder.append(", clientSessionId=");
        builder.append(this.clientSessionId);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", primerAccountId=");
        builder.append(this.primerAccountId);
        builder.append(", analyticsUrl=");
        builder.append(this.analyticsUrl);
        builder.append(", eventType=");
        builder.append(androidx.activity.result.d_2.d(this.eventType));
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(')');
        return builder.toString();
    }

    static {
        // Runs once when the class is initialised, before any instance can read these fields.
        PROPERTIES_SERIALIZER = new SdkConfigDeserializer();
        DEVICE_SERIALIZER = new PropertiesSerializer();
    }
}
