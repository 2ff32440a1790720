/*
 * Draws a grey dashed curve from the top-left corner down to the bottom edge near the right side,
 * ending in a small open V arrowhead that points down. onSizeChanged stores the view size, and
 * onDraw rebuilds both shapes from that size on each pass, reusing a single Path.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.support.dpToPx
import com.xgo.wallet.R

class CurvedArrowView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val dashPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = ContextCompat.getColor(context, R.color.grey)
        // Dash pattern: 10 px drawn, then a 20 px gap, starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(10f, 20f), 0f)
    }

    private val arrowPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = ContextCompat.getColor(context, R.color.grey)
    }

    private val path = Path()
    private val arrowWidth = dpToPx(10)
    private val arrowHeight = dpToPx(5)
    private var width: Float = 0f
    private var height: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the dashed line
        path.reset()
        path.moveTo(0f, 0f)
        // The control points pull the curve down the left side and then across the top. The end x
        // sits at the arrow's centre, so width 100 and arrowWidth 20 put the tip at x = 90.
        path.cubicTo(0f, height, width - arrowWidth / 2f, 0f, width - arrowWidth / 2f, height)
        canvas.drawPath(path, dashPaint)

        // Draw the solid arrowhead
        path.reset()
        path.moveTo(width, height - arrowHeight)
        path.lineTo(width - arrowWidth / 2f, height)
        path.lineTo(width - arrowWidth, height - arrowHeight)
        canvas.drawPath(path, arrowPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
    }
}
