/*
 * Static helpers mapping integer token-type codes to their names and back, plus one that adds four
 * values to a set.
 */
package ip;

import java.util.HashSet;
import java.util.Objects;

// Token types are encoded as 1 = SINGLE_USE, 2 = MULTI_USE.
public final class TokenTypes {
    public static void addAllToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static String tokenTypeName(int type) {
        // Any code other than 1 or 2 yields the four-letter string "null", not a null reference.
        return type == 1 ? "SINGLE_USE" : type == 2 ? "MULTI_USE" : "null";
    }

    public static int tokenTypeFromName(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("SINGLE_USE")) {
            return 1;
        }
        if (name.equals("MULTI_USE")) {
            return 2;
        }
        // Names match exactly, case included; any other name throws IllegalArgumentException.
        throw new IllegalArgumentException("No enum constant io.primer.android.data.tokenization.models.TokenType." + name);
    }
}
