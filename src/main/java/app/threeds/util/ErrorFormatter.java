/*
 * Appends the exception's toString() directly after message, with no separator.
 */
package app.threeds.util;

public final class ErrorFormatter {

    public static String formatError(String message, Exception e) {
        return message + e;
    }
}
