// Stand-in for a checkout-SDK internal (no source in the tree): keeps only the digits of a card number.
package app.payment;

public enum TextSanitizer {
    INSTANCE;

    public String sanitize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
