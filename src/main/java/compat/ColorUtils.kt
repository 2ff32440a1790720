package compat

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {
    /** Resolves a colour resource against the context's theme. */
    object ColorResolver {
        @JvmStatic
        fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
    }
}
