/*
 * Converts in both directions between the status codes 1 to 3 and the names COMPLETE, PENDING and
 * PROCESSING.
 */
package app.payment;

public final class ProcessingStatusMapper {
    /**
     * Any other code, 0 included, returns the text "null" instead of throwing.
     */
    public static String toName(int i) {
        if (i == 1) {
            return "COMPLETE";
        }
        if (i == 2) {
            return "PENDING";
        }
        if (i == 3) {
            return "PROCESSING";
        }
        String str = "null";
        return str;
    }

    /**
     * Matches names exactly and case-sensitively. An unknown name throws IllegalArgumentException,
     * and null throws NullPointerException. Example: fromName(toName(2)) gives 2.
     */
    public static int fromName(String str) {
        if (str != null) {
            if (str.equals("COMPLETE")) {
                return 1;
            }
            if (str.equals("PENDING")) {
                return 2;
            }
            if (str.equals("PROCESSING")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant io.primer.android.internal.k6.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }
}
