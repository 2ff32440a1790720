/*
 * Value type carrying a crash stacktrace list; equality, hashing and printing all depend on that
 * list alone. CONVERTER and PARSER reuse the TypeConverterImpl and ResultParserFactory classes,
 * built here with 1 and 0.
 */
package app.payment;

import java.util.List;

import format.CollectionFormatter;
import app.util.NullSafeEquals;

public final class CrashProperties extends BaseProperties {
    public static final TypeConverter CONVERTER = new TypeConverterImpl(1);
    public static final ResultParser PARSER = new ResultParserFactory(0);
    public final List stacktrace;

    public CrashProperties(List stacktrace) {
        this.stacktrace = stacktrace;
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order, matching the order-sensitive list equality used
        // in equals.
        return this.stacktrace.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashProperties)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.stacktrace, ((CrashProperties) obj).stacktrace)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("CrashProperties(stacktrace=");
        // Formatting the list and the closing ')' is left to CollectionFormatter.appendAndClose,
        // whose result is returned unchanged.
        return CollectionFormatter.appendAndClose(sb, this.stacktrace, ')');
    }
}
