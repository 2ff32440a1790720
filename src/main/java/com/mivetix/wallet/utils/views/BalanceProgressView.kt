/*
 * Draws a horizontal bar: a rounded rectangle in backColor across the full width, then one in
 * mainColor from the left edge to the fraction given by progress. Setting progress or mainColor
 * redraws the view. progress is a fraction, so 0.5 fills half the width; values outside 0 to 1 are
 * drawn as given.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.xgo.wallet.R
import androidx.core.content.ContextCompat

class BalanceProgressView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    //region constants
    val rect = RectF()

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    val backColor = ContextCompat.getColor(context, R.color.supportColor)
    //endregion

    //region fields
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var mainColor: Int = backColor
        set(value) {
            field = value
            invalidate()
        }
    //endregion

    //region drawing
    override fun onDraw(canvas: Canvas) {
        canvas.run {

            paint.color = backColor

            // A fixed 100-pixel corner radius for both the track and the fill.
            drawRoundRect(rect, 100f, 100f, paint)

            paint.color = mainColor

            // Since rect.left is 0, right times progress is the filled width; for a 300-pixel view
            // at progress 0.4 it ends at 120.
            drawRoundRect(
                rect.left,
                rect.top,
                rect.right * progress,
                rect.bottom,
                100f,
                100f,
                paint
            )
        }
    }
    //endregion

    //region dynamic views
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        rect.set(
            0f,
            0f,
            w.toFloat(),
            height.toFloat()
        )
    }
    //endregion
}
