/*
 * ThemeValue variant that resolveColor maps to 0; both dimension resolvers throw for it.
 */
package ui.theme;

import java.util.regex.Pattern;

public final class HexColorValue extends ThemeValue {
    static {
        Pattern.compile("^#[0-9a-fA-F]{6,8}$");
    }
}
