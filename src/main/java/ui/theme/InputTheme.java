/*
 * Immutable value describing an input field: background colour, corner radius, text and hint
 * TextThemes, and a BorderTheme. equals checks each field with Objects.equals, hashCode combines
 * the same five fields with multiplier 31, and toString prints them in declaration order.
 */
package ui.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InputTheme {
    public final ThemeValue backgroundColor;
    public final ThemeValue cornerRadius;
    public final TextTheme text;
    public final TextTheme hintText;
    public final BorderTheme border;

    public InputTheme(@NotNull ThemeValue backgroundColor, @NotNull ThemeValue cornerRadius, @NotNull TextTheme text, @NotNull TextTheme hintText, @NotNull BorderTheme border) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.text = text;
        this.hintText = hintText;
        this.border = border;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Returns false for null or any non-InputTheme; identical references return true before
        // this check.
        if (!(other instanceof InputTheme)) return false;
        InputTheme that = (InputTheme) other;
        if (!java.util.Objects.equals(this.backgroundColor, that.backgroundColor)) return false;
        if (!java.util.Objects.equals(this.cornerRadius, that.cornerRadius)) return false;
        if (!java.util.Objects.equals(this.text, that.text)) return false;
        if (!java.util.Objects.equals(this.hintText, that.hintText)) return false;
        if (!java.util.Objects.equals(this.border, that.border)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, relying on the @NotNull contract. With all
        // hashes 0 except border = 5 the result is 5; with only backgroundColor = 1 it is 31^4 =
        // 923521.
        int result = backgroundColor.hashCode();
        result = 31 * result + cornerRadius.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + hintText.hashCode();
        result = 31 * result + border.hashCode();
        return result;
    }

    @Override
    public final @NotNull String toString() {
        return "InputTheme(backgroundColor=" + backgroundColor + ", cornerRadius=" + cornerRadius + ", text=" + text + ", hintText=" + hintText + ", border=" + border + ')';
    }
}
