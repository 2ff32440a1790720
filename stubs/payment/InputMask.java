// Stand-in for the payment SDK's input mask (the SDK is not served): '#' stands for one digit.
package payment;

public class InputMask {
    public final String pattern;

    public InputMask(String pattern) {
        this.pattern = pattern;
    }

    /** True when text fills the mask: digits where '#' stands, the mask's own characters elsewhere. */
    public boolean matches(CharSequence text) {
        if (text == null || text.length() != pattern.length()) return false;
        for (int i = 0; i < pattern.length(); i++) {
            char p = pattern.charAt(i), c = text.charAt(i);
            if (p == '#' ? !Character.isDigit(c) : p != c) return false;
        }
        return true;
    }
}
