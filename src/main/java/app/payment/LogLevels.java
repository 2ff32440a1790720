/*
 * Converts between int codes 1–3 and the names INFO, WARN and ERROR in both directions.
 */
package app.payment;

import java.util.Objects;

public final class LogLevels {
    public static String levelName(int i) {
        if (i == 1) {
            return "INFO";
        }
        if (i == 2) {
            return "WARN";
        }
        if (i != 3) {
            throw null;
        }
        return "ERROR";
    }

    public static String levelNameOrNull(int i) {
        // Codes outside 1–3 yield the four-letter string "null", not a null reference.
        return i == 1 ? "INFO" : i == 2 ? "WARN" : i == 3 ? "ERROR" : "null";
    }

    public static int levelFromName(String str) {
        // Null throws NullPointerException; matching uses equals, so "info" is rejected with
        // IllegalArgumentException.
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("INFO")) {
            return 1;
        }
        if (str.equals("WARN")) {
            return 2;
        }
        if (str.equals("ERROR")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant io.primer.android.internal.zm0.".concat(str));
    }
}
