/*
 * Describes a timer by its id, a 1-based type number and optional analytics context, with
 * equality, hashing and a readable form. The static serializer and decoder instances are shared
 * through the class.
 */
package app.payment;

import subscription.HashCombiner;
import app.util.NullSafeEquals;


public final class TimerProperties extends TimerBase {
    public static final ValueSerializer DEFAULT_SERIALIZER = new TimerValueSerializer(1);
    public static final JSONDeserializer DEFAULT_DECODER = new PaymentModelDeserializer(4);
    public final TimerId id;
    public final int timerType;
    public final AnalyticsContext analyticsContext;

    public TimerProperties(TimerId timerId, int timerType, AnalyticsContext analyticsContext) {
        this.id = timerId;
        this.timerType = timerType;
        this.analyticsContext = analyticsContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerProperties)) {
            return false;
        }
        TimerProperties properties = (TimerProperties) obj;
        // id is compared by reference rather than with equals.
        if (this.id != properties.id) {
            return false;
        }
        if (this.timerType != properties.timerType) {
            return false;
        }
        // Only analyticsContext may be null on both sides; two nulls count as equal.
        if (!NullSafeEquals.areEqual(this.analyticsContext, properties.analyticsContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode requires a non-null id.
        int hashCode = this.id.hashCode();
        int combined = HashCombiner.combine(this.timerType, hashCode * 31, 31);
        AnalyticsContext analyticsContext = this.analyticsContext;
        return combined + (analyticsContext == null ? 0 : analyticsContext.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimerProperties(id=");
        sb.append(this.id);
        sb.append(", timerType=");
        // timerType is 1-based: 1 maps to TimerType.values()[0]. A value of 0, or one larger than
        // the number of constants, throws ArrayIndexOutOfBoundsException here.
        sb.append(TimerType.values()[this.timerType - 1].name());
        sb.append(", analyticsContext=");
        sb.append(this.analyticsContext);
        sb.append(')');
        return sb.toString();
    }
}
