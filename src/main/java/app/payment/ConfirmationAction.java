/*
 * Maps confirmation action codes to names: 1 is "CANCEL", 2 is "EXIT", and anything else gives the
 * string "null".
 */
package app.payment;

public final class ConfirmationAction {
    public static String nameOf(int confirmationAction) {
        if (confirmationAction == 1) {
            return "CANCEL";
        }
        if (confirmationAction == 2) {
            return "EXIT";
        }
        return "null";
    }
}
