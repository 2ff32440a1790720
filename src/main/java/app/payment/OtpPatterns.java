/*
 * Compiles a six-digit pattern at class load and keeps no reference to it.
 */
package app.payment;

import java.util.regex.Pattern;

public final class OtpPatterns {

    static {
        Pattern.compile("^(\\d){6}$");
    }
}
