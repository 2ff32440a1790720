/*
 * Converts between the feature flag codes 1 to 4 and their names; nameOf and valueOf are inverses
 * over those four codes.
 */
package app.payment;

import java.util.Objects;

public final class FeatureFlags {
    /**
     * For example, mulAdd(2, 3, 4, 5) is 2*3 + 4 + 5 = 15; int overflow wraps without error.
     */
    public static int mulAdd(int i, int i2, int i3, int i4) {
        return (i * i2) + i3 + i4;
    }

    /**
     * Unknown codes give the string "null", not a null reference.
     */
    public static String nameOf(int i) {
        if (i == 1) {
            return "3DS_AUTHENTICATION";
        }
        if (i == 2) {
            return "USE_PRIMER_SDK";
        }
        if (i == 3) {
            return "PROCESSOR_3DS";
        }
        if (i == 4) {
            return "PAYMENT_METHOD_VOUCHER";
        }
        return "null";
    }

    /**
     * A null name throws NullPointerException with "Name is null", and any unrecognised name
     * throws IllegalArgumentException.
     */
    public static int valueOf(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("3DS_AUTHENTICATION")) {
            return 1;
        }
        if (str.equals("USE_PRIMER_SDK")) {
            return 2;
        }
        if (str.equals("PROCESSOR_3DS")) {
            return 3;
        }
        if (str.equals("PAYMENT_METHOD_VOUCHER")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant io.primer.android.internal.ni0.".concat(str));
    }
}
