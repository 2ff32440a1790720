/*
 * Immutable value holding four ThemeValue entries for a border: three state colours and a width.
 * equals compares field by field, hashCode folds the fields with multiplier 31, and toString lists
 * them in declaration order.
 */
package ui.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BorderTheme {
    public final ThemeValue defaultColor;
    public final ThemeValue selectedColor;
    public final ThemeValue errorColor;
    public final ThemeValue width;

    public BorderTheme(@NotNull ThemeValue defaultColor, @NotNull ThemeValue selectedColor, @NotNull ThemeValue errorColor, @NotNull ThemeValue width) {
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.errorColor = errorColor;
        this.width = width;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Also false for null, since instanceof fails.
        if (!(other instanceof BorderTheme)) return false;
        BorderTheme that = (BorderTheme) other;
        if (!java.util.Objects.equals(this.defaultColor, that.defaultColor)) return false;
        if (!java.util.Objects.equals(this.selectedColor, that.selectedColor)) return false;
        if (!java.util.Objects.equals(this.errorColor, that.errorColor)) return false;
        if (!java.util.Objects.equals(this.width, that.width)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field, so it relies on the @NotNull contract, and a null field
        // throws NullPointerException. For example, field hashes 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810; larger values wrap in int arithmetic.
        int result = defaultColor.hashCode();
        result = 31 * result + selectedColor.hashCode();
        result = 31 * result + errorColor.hashCode();
        result = 31 * result + width.hashCode();
        return result;
    }

    @Override
    public final @NotNull String toString() {
        return "BorderTheme(defaultColor=" + defaultColor + ", selectedColor=" + selectedColor + ", errorColor=" + errorColor + ", width=" + width + ')';
    }
}
