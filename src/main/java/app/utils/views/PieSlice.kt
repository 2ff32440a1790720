package app.utils.views

import androidx.annotation.ColorInt

/**
 * One arc of the balance pie: its sweep in degrees and its colour.
 */
data class PieSlice(val angle: Float, @ColorInt val color: Int)
