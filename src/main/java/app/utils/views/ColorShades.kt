package app.utils.views

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Shades derived from a base colour; GRADIENT is the lighter start colour of a slice's sweep.
 */
enum class ColorShades(private val whiteRatio: Float) {
    GRADIENT(0.4f);

    @ColorInt
    fun shade(@ColorInt color: Int): Int = ColorUtils.blendARGB(color, Color.WHITE, whiteRatio)
}
