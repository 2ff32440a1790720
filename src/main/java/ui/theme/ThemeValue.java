/*
 * Base for theme entries resolved against an Android Context. resolveColor chooses dark or light
 * from the flag or the current night mode, and it handles ResourceColorValue and HexColorValue.
 * The dimension resolvers handle ResourceDimensionValue and ZeroValue, and any unhandled subclass
 * throws Kotlin's NoWhenBranchMatchedException.
 */
package ui.theme;

import android.content.Context;
import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;

public abstract class ThemeValue {

    public final int resolveColor(@NotNull Context context, @Nullable Boolean isDark) {
        // A null isDark falls back to the configuration: uiMode masked with UI_MODE_NIGHT_MASK
        // equal to UI_MODE_NIGHT_YES means dark.
        boolean dark = isDark != null ? isDark.booleanValue()
                : (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
        if (this instanceof ResourceColorValue) {
            return androidx.core.content.ContextCompat.getColor(context, (dark
                    ? ((ResourceColorValue) this).darkColorRes
                    : ((ResourceColorValue) this).lightColorRes));
        }
        else if (this instanceof HexColorValue) {
            // Returns 0 in both modes.
            return 0;
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final float resolveDimension(@NotNull Context context) {
        if (this instanceof ResourceDimensionValue) {
            return context.getResources().getDimension(((ResourceDimensionValue) this).dimenRes);
        }
        else if (this instanceof ZeroValue) {
            return 0.0f;
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final int resolvePixelSize(@NotNull Context context) {
        if (this instanceof ResourceDimensionValue) {
            // Unlike resolveDimension, getDimensionPixelSize converts to whole pixels, rounding
            // while keeping any nonzero size at least 1.
            return context.getResources().getDimensionPixelSize(((ResourceDimensionValue) this).dimenRes);
        }
        else if (this instanceof ZeroValue) {
            return 0;
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
