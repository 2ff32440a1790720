/*
 * Maps between two integer status codes and their names: 1 is REQUEST_START and 2 is REQUEST_END.
 */
package app.payment;

import java.util.Objects;

public final class RequestStatus {

    public static String describe(int i) {
        // Any other code gives the text null here, while name throws a NullPointerException for
        // it.
        return i != 1 ? i != 2 ? "null" : "REQUEST_END" : "REQUEST_START";
    }

    public static String name(int i) {
        if (i == 1) {
            return "REQUEST_START";
        }
        if (i == 2) {
            return "REQUEST_END";
        }
        throw null;
    }

    public static int valueOf(String str) {
        // A null name fails with NullPointerException, and any name other than the two fails with
        // IllegalArgumentException.
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("REQUEST_START")) {
            return 1;
        }
        if (!str.equals("REQUEST_END")) {
            throw new IllegalArgumentException("No enum constant io.primer.android.internal.r30.".concat(str));
        }
        return 2;
    }
}
