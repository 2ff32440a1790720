// Stand-in for the card-checkout SDK's class (the SDK is not served): the patterns that card expiry
// input is read with.
package app.payment;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class ExpiryPatterns {
    /** Keeps digits and the separator, dropping everything else. */
    public static final InputFilter INPUT_FILTER = new InputFilter();
    /** Digits only, more than two: month and year written without a separator. */
    public static final ExpiryPattern COMPACT_FORMAT = new ExpiryPattern("\\d{3,}");
    public static final ExpiryPattern SEPARATOR = new ExpiryPattern("/+");
    /** A full month, 01 to 12. */
    public static final ExpiryPattern COMPLETE_MONTH = new ExpiryPattern("0[1-9]|1[0-2]");
    /** A single digit 2 to 9: a month that is complete once a 0 is put before it. */
    public static final ExpiryPattern SINGLE_DIGIT = new ExpiryPattern("[2-9]");
    /** Thirteen to nineteen: a month past December. */
    public static final ExpiryPattern OVERFLOW_MONTH = new ExpiryPattern("1[3-9]");
    /** The start of a month, or a full month. */
    public static final ExpiryPattern VALID_MONTH = new ExpiryPattern("0[1-9]?|1[0-2]?");

    private ExpiryPatterns() {
    }

    public static final class InputFilter {
        public String apply(String input) {
            return input == null ? "" : input.replaceAll("[^0-9/]", "");
        }
    }

    /** A pattern that matches whole inputs and splits inputs on its matches. */
    public static final class ExpiryPattern {
        private final Pattern pattern;

        ExpiryPattern(String regex) {
            this.pattern = Pattern.compile(regex);
        }

        public boolean matches(CharSequence input) {
            return pattern.matcher(input).matches();
        }

        public List<String> split(CharSequence input) {
            return Arrays.asList(pattern.split(input, -1));
        }
    }
}
