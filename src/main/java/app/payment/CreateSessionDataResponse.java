/*
 * Holds the url and token returned when session data is created, with value equality and a shared
 * static deserializer instance.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSessionDataResponse implements PlainMarker {

    public static final ResponseDeserializer DESERIALIZER = new ResultParser(0);
    public final String url;
    public final String token;

    public CreateSessionDataResponse(String url, String token) {
        this.url = url;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSessionDataResponse)) {
            return false;
        }
        CreateSessionDataResponse createSessionDataResponse = (CreateSessionDataResponse) obj;
        // Equality tolerates null fields, because both comparisons go through a null-safe check.
        return Intrinsics.areEqual(this.url, createSessionDataResponse.url) && Intrinsics.areEqual(this.token, createSessionDataResponse.token);
    }

    @Override
    public final int hashCode() {
        // Computes url.hashCode() * 31 + token.hashCode(); unlike equals, this needs both fields
        // to be non-null or it throws NullPointerException.
        return this.token.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = SdkUtils.newBuilder("CreateSessionDataResponse(url=");
        sb.append(this.url);
        sb.append(", token=");
        return SdkUtils.appendAndClose(sb, this.token);
    }
}
