// Stand-in for a checkout-SDK internal (no source in the tree): the card-number sanitizer of the
// formatters; same work as TextSanitizer.
package app.payment;

public enum Sanitizer {
    INSTANCE;

    public String sanitize(String text) {
        return TextSanitizer.INSTANCE.sanitize(text);
    }
}
