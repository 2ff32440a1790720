/*
 * Wraps a list of analytics events as a request body. Equality and hash come from the list alone,
 * and toString renders it as AnalyticsDataRequest(data=[...]). hashCode dereferences the list, so
 * a null list makes it throw NullPointerException.
 */
package app.payment;

import app.text.BuilderSuffix;

import java.util.List;

public final class AnalyticsDataRequest implements RequestBody {
    public static final RequestFactory CREATOR = new AnalyticsRequestFactory(0);

    public final List events;

    public AnalyticsDataRequest(List events) {
        this.events = events;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsDataRequest)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.events, ((AnalyticsDataRequest) obj).events);
    }

    public final int hashCode() {
        return this.events.hashCode();
    }

    public final String toString() {
        return BuilderSuffix.appendAndClose(SdkUtils.newBuilder("AnalyticsDataRequest(data="), this.events, ')');
    }
}
