/*
 * Compiles a phone-number regular expression once, when the class is initialized.
 */
package app.payment;

import java.util.regex.Pattern;

public final class IndonesianPhonePattern {
    static {
        Pattern.compile("^(^\\+628|628)(\\d{8,10})$");
    }
}
