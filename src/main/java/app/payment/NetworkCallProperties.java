/*
 * Analytics property record describing one network call: its integer call type, an id, URL and
 * method, and an optional response code and error body. Equality checks every field, and hashCode
 * folds them in declaration order with multiplier 31. toString turns the call type into a name
 * through NetworkCallTypes. Two static converters, an IndexedSerializer and an IndexedDeserializer
 * built with different index arguments, are shared by all instances.
 */
package app.payment;

public final class NetworkCallProperties extends BaseAnalyticsProperties {

    public static final JsonSerializer integerConverter = new IndexedSerializer(3);

    public static final JsonDeserializer stringConverter = new IndexedDeserializer(1);

    public final int networkCallType;

    public final String id,

            url,

            method;

    /**
     * Boxed and nullable. equals compares it through null-safe areEqual, and hashCode counts null
     * as 0.
     */
    public final Integer responseCode;

    public final String errorBody;

    public NetworkCallProperties(int networkCallType,
                                 String id,
                                 String url,
                                 String method,
                                 Integer responseCode,
                                 String errorBody) {


        this.networkCallType = networkCallType;
        this.id = id;
        this.url = url;
        this.method = method;
        this.responseCode = responseCode;
        this.errorBody = errorBody;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkCallProperties)) {
            return false;
        }
        NetworkCallProperties other = (NetworkCallProperties) o;
        if (networkCallType != other.networkCallType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(method, other.method)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(responseCode, other.responseCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(errorBody, other.errorBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = r.a0_2.b(networkCallType) * 31;
        int j = SdkUtils.hashStep(id, i);
        int j1 = SdkUtils.hashStep(url, j);
        int j2 = SdkUtils.hashStep(method, j1);
        // responseCode and errorBody are the only fields guarded for null here, and each adds 0
        // when absent. Worked tail: with j2 = 5, responseCode 200 and errorBody null, i1 = (5 +
        // 200) * 31 = 6355, and the result is 6355 + 0 = 6355.
        Integer responseCode = this.responseCode;
        int i1 = (j2 + (responseCode == null ? 0 : responseCode.hashCode())) * 31;
        String errorBody = this.errorBody;
        return i1 + (errorBody != null ? errorBody.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return SdkUtils.finish(SdkUtils.newBuilder("NetworkCallProperties(networkCallType=")
                .append(NetworkCallTypes.toName(networkCallType)).append(", id=").append(id)
                .append(", url=").append(url).append(", method=").append(method).append(", responseCode=")
                .append(responseCode).append(", errorBody="), errorBody);
    }


}
