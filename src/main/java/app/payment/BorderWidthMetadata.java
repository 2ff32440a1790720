/*
 * Holds three optional border widths, one each for colored, light and dark styles, with
 * value-based equality, hashing and a readable string form.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class BorderWidthMetadata {

    public final Float colored;
    public final Float light;
    public final Float dark;

    public BorderWidthMetadata(Float colored, Float light, Float dark) {
        this.colored = colored;
        this.light = light;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderWidthMetadata)) {
            return false;
        }
        BorderWidthMetadata borderWidthMetadata = (BorderWidthMetadata) obj;
        // Nulls compare equal only to nulls, so two instances with all three widths missing are
        // equal.
        return Intrinsics.areEqual(this.colored, borderWidthMetadata.colored) && Intrinsics.areEqual(this.light, borderWidthMetadata.light) && Intrinsics.areEqual(this.dark, borderWidthMetadata.dark);
    }

    @Override
    public final int hashCode() {
        Float f = this.colored;
        // The hash equals 31*31*h(colored) + 31*h(light) + h(dark), with a missing width counting
        // as 0, so all-null gives 0; int overflow simply wraps.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.light;
        int hashCode2 = f2 == null ? 0 : f2.hashCode();
        Float f3 = this.dark;
        return ((hashCode2 + hashCode) * 31) + (f3 != null ? f3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = SdkUtils.newBuilder("BorderWidthMetadata(colored=");
        sb.append(this.colored);
        sb.append(", light=");
        sb.append(this.light);
        sb.append(", dark=");
        sb.append(this.dark);
        sb.append(')');
        return sb.toString();
    }
}
