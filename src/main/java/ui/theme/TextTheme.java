/*
 * Pairs a colour value with a size value. equals and hashCode both compare the two fields by their
 * own equals, so themes built from equal values match, for example as map keys.
 */
package ui.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Text colours for light and dark mode and the text size. Immutable value type. */
public final class TextTheme {
    public final ThemeValue defaultColor;
    public final ThemeValue fontSize;

    public TextTheme(@NotNull ThemeValue defaultColor, @NotNull ThemeValue fontSize) {
        this.defaultColor = defaultColor;
        this.fontSize = fontSize;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TextTheme)) return false;
        TextTheme that = (TextTheme) other;
        return java.util.Objects.equals(this.defaultColor, that.defaultColor)
                && java.util.Objects.equals(this.fontSize, that.fontSize);
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes with the usual 31 multiplier, over the same two fields equals
        // compares.
        return 31 * defaultColor.hashCode() + fontSize.hashCode();
    }
}
