/*
 * Orders NamedItem objects by lowercased name, so "apple" sorts before "Banana", which plain
 * String order would reverse.
 */
package app.payment;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class CaseInsensitiveNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String name = ((NamedItem) first).name;
        // Locale.ROOT keeps the ordering the same whatever the default locale is.
        Locale locale = Locale.ROOT;
        int result = ComparisonsKt.compareValues(name.toLowerCase(locale), ((NamedItem) second).name.toLowerCase(locale));
        return result;
    }
}
