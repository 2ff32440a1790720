/*
 * Holds a card number as typed, plus the CardBrandPattern detected from it once at construction,
 * and uses that pattern both to check the number and to print it. The check accepts a number only
 * when it is non-blank, its length equals one of the pattern's lengthRanges, and its digits pass
 * the Luhn checksum. Printing cuts the number to the longest allowed length and inserts spaces at
 * the pattern's gap positions.
 */
package app.payment;

import app.card.CardBrandDetector;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CardNumberInput {
    public final CardBrandPattern formatting;
    public final boolean keepSpaces;
    public final String number;

    public CardNumberInput(String number, boolean keepSpaces) {
        this.number = number;
        this.keepSpaces = keepSpaces;
        this.formatting = CardBrandDetector.INSTANCE.detect(number);
    }

    /**
     * Blank means TextSanitizer leaves no characters, while the length and digit checks below use
     * the raw number.
     */
    public final boolean isBlank() {
        return TextSanitizer.INSTANCE.sanitize(this.number).length() == 0;
    }

    public final boolean isLuhnValid() {
        boolean z;
        if (!isBlank()) {
            List<Integer> list = this.formatting.lengthRanges;
            // z ends true when no entry equals the raw string length or the list is empty, and the
            // method then returns false without running Luhn.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<Integer> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = true;
                        break;
                    } else if (((Number) it.next()).intValue() == this.number.length()) {
                        z = false;
                        break;
                    }
                }
            } else {
                z = true;
            }
            if (!z) {
                // Luhn checksum, doubling every second digit from the right
                int i = 0;
                boolean z2 = false;
                // Example: for "18", the 8 is added as is and the 1 is doubled to 2, giving 10,
                // which passes. A doubled 7 gives 14, which is reduced to 1 + 4 = 5. Any non-digit
                // character makes Integer.parseInt throw NumberFormatException.
                for (int length = this.number.length() - 1; -1 < length; length--) {
                    String substring = this.number.substring(length, length + 1);
                    int parseInt = Integer.parseInt(substring);
                    if (z2) {
                        int i2 = parseInt * 2;
                        parseInt = i2 > 9 ? 1 + (i2 % 10) : i2;
                    }
                    i += parseInt;
                    z2 = !z2;
                }
                return i % 10 == 0;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        Integer num = (Integer) kotlin.collections.CollectionsKt.maxOrNull((Iterable<Integer>) this.formatting.lengthRanges);
        // When the pattern lists no lengths, the first 16 characters are kept.
        int intValue = num != null ? num.intValue() : 16;
        StringBuilder sb = new StringBuilder();
        int position = 0;
        for (int index = 0; index < this.number.length(); index++) {
            char charAt = this.number.charAt(index);
            // position is the 1-based index in the raw text, so gap positions refer to raw
            // characters. With a gap at 4, "12345678" prints as "1234 5678".
            position++;
            if (index < intValue) {
                sb.append(charAt);
                if (this.formatting.gapPositions.contains(Integer.valueOf(position))) {
                    sb.append(' ');
                }
            }
        }
        // Trimming removes only outer spaces, so inner gaps stay. With a gap at 4, "1234" first
        // becomes "1234 " and then "1234".
        String formatted = sb.toString();
        // When keepSpaces is false and the text contains a space, it is returned trimmed
        // instead.
        return (this.keepSpaces || !kotlin.text.StringsKt.contains(formatted, ' ', false)) ? formatted : kotlin.text.StringsKt.trim((CharSequence) formatted).toString();
    }
}
