package app.model

import kotlin.math.roundToInt

/** Rounds a float size to whole pixels (half up; NaN throws, as kotlin.math.roundToInt does). */
object DimensionUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun toPixels(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun toPixelSize(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun toNearestInt(value: Float): Int = value.roundToInt()
}
