/*
 * Immutable value describing a button: three state colours, a corner radius, a nested TextTheme
 * and a nested BorderTheme. equals and hashCode cover all six fields and delegate to the nested
 * themes' own equals and hashCode, so two buttons match only when their text and border themes
 * also match.
 */
package ui.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonTheme {
    public final ThemeValue defaultColor;
    public final ThemeValue disabledColor;
    public final ThemeValue errorColor;
    public final TextTheme text;
    public final BorderTheme border;
    public final ThemeValue cornerRadius;

    public ButtonTheme(@NotNull ThemeValue defaultColor, @NotNull ThemeValue disabledColor, @NotNull ThemeValue errorColor, @NotNull TextTheme text, @NotNull BorderTheme border, @NotNull ThemeValue cornerRadius) {
        this.defaultColor = defaultColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.text = text;
        this.border = border;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Rejects null and other types; the class is final, so no subclass can make equals
        // asymmetric.
        if (!(other instanceof ButtonTheme)) return false;
        ButtonTheme that = (ButtonTheme) other;
        if (!java.util.Objects.equals(this.defaultColor, that.defaultColor)) return false;
        if (!java.util.Objects.equals(this.disabledColor, that.disabledColor)) return false;
        if (!java.util.Objects.equals(this.errorColor, that.errorColor)) return false;
        if (!java.util.Objects.equals(this.text, that.text)) return false;
        if (!java.util.Objects.equals(this.border, that.border)) return false;
        if (!java.util.Objects.equals(this.cornerRadius, that.cornerRadius)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six hashes with multiplier 31 in declaration order, and every field is
        // dereferenced, so a null passed despite @NotNull throws NullPointerException. Order
        // matters: hashes 1 then 2 for the first two fields give 33, while 2 then 1 give 63.
        int result = defaultColor.hashCode();
        result = 31 * result + disabledColor.hashCode();
        result = 31 * result + errorColor.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + border.hashCode();
        result = 31 * result + cornerRadius.hashCode();
        return result;
    }

    @Override
    public final @NotNull String toString() {
        return "ButtonTheme(defaultColor=" + defaultColor + ", disabledColor=" + disabledColor + ", errorColor=" + errorColor + ", text=" + text + ", border=" + border + ", cornerRadius=" + cornerRadius + ')';
    }
}
