/*
 * Holds one analytics message event as an immutable value: device data, message properties,
 * several session and order identifiers, an optional analytics URL, an int event type and a
 * creation time in milliseconds. The primary constructor stores all twelve fields as given. The
 * masked constructor decides eventType and createdAt itself and then delegates to the primary one.
 * copyWithoutAnalyticsUrl, equals, hashCode and toString each read every field, and the getters
 * expose them as BaseAnalyticsRequest accessors.
 */
package app.payment;

import app.hashing.HashSteps;
import app.integration.IntegrationTypeNames;

public final class AnalyticsMessageEventRequest extends BaseAnalyticsRequest {
    public static final ObjectJsonSerializer FACTORY = new ObjectJsonSerializer();
    public static final MessageEventComparator COMPARATOR = new MessageEventComparator();

    public final DeviceData device;

    public final MessageProperties properties;

    public final String appIdentifier;

    public final String sdkSessionId;

    public final int sdkIntegrationType;

    public final String checkoutSessionId;

    public final String clientSessionId;

    public final String orderId;

    public final String primerAccountId;

    public final String analyticsUrl;

    public final int eventType;

    public final long createdAt;

    public AnalyticsMessageEventRequest(DeviceData device, MessageProperties messageProperties, String appIdentifier, String sdkSessionId, int sdkIntegrationType, String checkoutSessionId, String clientSessionId, String orderId, String primerAccountId, String analyticsUrl, int eventType, long createdAt) {
        this.device = device;
        this.properties = messageProperties;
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

    // Applies the defaults for eventType and createdAt selected by the mask.
    public AnalyticsMessageEventRequest(DeviceData device, MessageProperties messageProperties, String appIdentifier, String sdkSessionId, int i, String checkoutSessionId, String clientSessionId, String orderId, String primerAccountId, String analyticsUrl, long createdAt, int mask) {
        // This constructor has no event-type parameter, so the mask alone sets eventType: bit 1024
        // gives 6 and its absence gives 0. Bit 2048 replaces createdAt with
        // System.currentTimeMillis(). Example: mask 3072 sets both bits, so eventType is 6 and
        // createdAt is the current time. Mask 0 gives eventType 0 and keeps the passed createdAt.
        this(device, messageProperties, appIdentifier, sdkSessionId, i, checkoutSessionId, clientSessionId, orderId, primerAccountId, analyticsUrl, (mask & 1024) != 0 ? 6 : 0, (mask & 2048) != 0 ? System.currentTimeMillis() : createdAt);
    }

    @Override
    public final BaseAnalyticsRequest copyWithoutAnalyticsUrl() {
        // Goes through the twelve-argument constructor so that eventType and createdAt are copied
        // unchanged rather than re-defaulted; only analyticsUrl becomes null. Because equals
        // compares analyticsUrl, the copy equals the original only when the original's URL was
        // already null.
        return new AnalyticsMessageEventRequest(this.device, this.properties, this.appIdentifier, this.sdkSessionId, this.sdkIntegrationType, this.checkoutSessionId, this.clientSessionId, this.orderId, this.primerAccountId, null, this.eventType, this.createdAt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsMessageEventRequest)) {
            return false;
        }
        AnalyticsMessageEventRequest analyticsMessageEventRequest = (AnalyticsMessageEventRequest) obj;
        // Compares all twelve fields: the ints and the long by value, the rest through the
        // null-tolerant areEqual. Any field added here must also be added to hashCode.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.device, analyticsMessageEventRequest.device) && kotlin.jvm.internal.Intrinsics.areEqual(this.properties, analyticsMessageEventRequest.properties) && kotlin.jvm.internal.Intrinsics.areEqual(this.appIdentifier, analyticsMessageEventRequest.appIdentifier) && kotlin.jvm.internal.Intrinsics.areEqual(this.sdkSessionId, analyticsMessageEventRequest.sdkSessionId) && this.sdkIntegrationType == analyticsMessageEventRequest.sdkIntegrationType && kotlin.jvm.internal.Intrinsics.areEqual(this.checkoutSessionId, analyticsMessageEventRequest.checkoutSessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.clientSessionId, analyticsMessageEventRequest.clientSessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, analyticsMessageEventRequest.orderId) && kotlin.jvm.internal.Intrinsics.areEqual(this.primerAccountId, analyticsMessageEventRequest.primerAccountId) && kotlin.jvm.internal.Intrinsics.areEqual(this.analyticsUrl, analyticsMessageEventRequest.analyticsUrl) && this.eventType == analyticsMessageEventRequest.eventType && this.createdAt == analyticsMessageEventRequest.createdAt;
    }

    public final int hashCode() {
        // Builds the hash as a chain of multiply-by-31 steps, starting from device and continuing
        // through properties, appIdentifier, sdkSessionId, sdkIntegrationType and
        // checkoutSessionId. device and properties are dereferenced directly, so a null in either
        // throws NullPointerException.
        int partial = SdkUtils.hashStep(this.sdkSessionId, SdkUtils.hashStep(this.appIdentifier, (this.properties.hashCode() + (this.device.hashCode() * 31)) * 31));
        int withCheckout = SdkUtils.hashStep(this.checkoutSessionId, HashSteps.combine(this.sdkIntegrationType, partial, 31));
        String clientSessionId = this.clientSessionId;
        // clientSessionId, orderId, primerAccountId and analyticsUrl may be null; a null one adds
        // 0 before the next multiply by 31.
        int hashCode = (withCheckout + (clientSessionId == null ? 0 : clientSessionId.hashCode())) * 31;
        String orderId = this.orderId;
        int hashCode2 = (hashCode + (orderId == null ? 0 : orderId.hashCode())) * 31;
        String primerAccountId = this.primerAccountId;
        int hashCode3 = (hashCode2 + (primerAccountId == null ? 0 : primerAccountId.hashCode())) * 31;
        String analyticsUrl = this.analyticsUrl;
        int hashCode4 = (hashCode3 + (analyticsUrl != null ? analyticsUrl.hashCode() : 0)) * 31;
        int withEventType = HashSteps.combine(this.eventType, hashCode4, 31);
        long createdAt = this.createdAt;
        // Folds the 64-bit createdAt into an int by XOR of its high and low halves, as
        // Long.hashCode does. For createdAt 4294967301 (2^32 + 5) the halves are 1 and 5, giving
        // 4. That value is added last, with no further multiply.
        return (int) (createdAt ^ (createdAt >>> 32)) + withEventType;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AnalyticsMessageEventRequest(device=");
        builder.append(this.device);
        builder.append(", properties=");
        builder.append(this.properties);
        builder.append(", appIdentifier=");
        builder.append(this.appIdentifier);
        builder.append(", sdkSessionId=");
        builder.append(this.sdkSessionId);
        builder.append(", sdkIntegrationType=");
        // sdkIntegrationType is printed through IntegrationTypeNames.nameOf instead of as its raw
        // int.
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

    /**
     * The getters return the fields directly. getAnalyticsUrl can return null, for example on a
     * copy made by copyWithoutAnalyticsUrl.
     */
    @Override
    public final String getAnalyticsUrl() {
        return this.analyticsUrl;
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
}
