/*
 * Immutable wrapper around a single result string, with a shared static PARSER built as
 * ObjectParser(3). Equality compares only that string through NullSafeEquals, and toString renders
 * it in the AnalyticsDataResponse(result=...) form.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class AnalyticsDataResponse implements PlainMarker {
    public static final ResultParser PARSER = new ObjectParser(3);

    public final String result;

    public AnalyticsDataResponse(String result) {
        this.result = result;
    }

    @Override
    public final String toString() {
        return SdkUtils.appendClosing(SdkUtils.newBuilder("AnalyticsDataResponse(result="), result);
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsDataResponse)) {
            return false;
        }
        return NullSafeEquals.areEqual(result, ((AnalyticsDataResponse) other).result);
    }
}
