// Stand-in for a checkout-SDK internal (no source in the tree): formats an input field's text.
package app.payment;

public abstract class BaseFormatter {
    public abstract String format(String text, boolean editing);
}
