/*
 * Draws a line chart of a list of floats scaled to the view's current size. setPoints stores the
 * values, rebuildPaths maps them to pixel coordinates in linePath and fillPath, and onDraw paints
 * the fill, an outline and then the line. The colours and outline width come from styled
 * attributes read once at construction. Because onSizeChanged also rebuilds the paths, points set
 * before layout are drawn once the view has a size.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.callbacks.StyleableAttributes
import com.xgo.wallet.R
import kotlin.math.max
import kotlin.math.min

class SimpleGraphic(context: Context, set: AttributeSet?) : View(context, set, 0) {

    private val linePath = Path()
    private val fillPath = Path()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        pathEffect = CornerPathEffect(5f)
        color = Color.RED
        strokeWidth = context.resources.getDimension(R.dimen.graph_stroke)
    }
    /**
     * Copying linePaint carries over its stroke width, round cap and corner effect before the
     * style is switched to fill.
     */
    private val fillPaint = Paint(linePaint).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val outlinePaint = Paint(fillPaint).apply {
        style = Paint.Style.STROKE
    }

    private var points = listOf<Float>()

    init {
        val array = context.theme.obtainStyledAttributes(
            set, StyleableAttributes.graphStyleable, 0, 0
        )

        // Indices refer to StyleableAttributes.graphStyleable: 1 is the line colour, 0 the fill
        // colour and 2 the outline width; a missing fill attribute gives red, replacing the white
        // set above.
        linePaint.color = array.getColor(1, Color.RED)
        fillPaint.color = array.getColor(0, Color.RED)
        outlinePaint.color = fillPaint.color
        outlinePaint.strokeWidth = array.getDimension(2, 0f)

        array.recycle()
    }

    private fun getMinAndMax(): Pair<Float, Float> {
        // Widens degenerate ranges so diff is never zero: empty or all-1f input gives 0..2, and a
        // constant list such as [3, 3] gives 2..4, which draws a flat line at mid-height.
        if (points.isEmpty() || points.all { it == 1f }) {
            return Pair(0f, 2f)
        }
        if (points.all { it == points.first() }) {
            return Pair(points.first() - 1f, points.first() + 1f)
        }

        return Pair(
            points.reduce { acc, it -> min(acc, it) },
            points.reduce { acc, it -> max(acc, it) }
        )
    }

    fun rebuildPaths() {
        linePath.reset()
        fillPath.reset()

        if (points.isNotEmpty() && (height * width) != 0) {

            val (min, max) = getMinAndMax()
            val diff = max - min
            // With a single point this divides by zero, but the loop below never uses the
            // increment at index 0.
            val horizontalIncrement = width.toFloat() / (points.count() - 1)
            // Pixels per data unit, leaving half a stroke at the top and bottom; for height 100,
            // stroke 4 and range 0..2 it is 48, so value 2 maps to y 2 and value 0 to y 98.
            val heightPartition = (height - linePaint.strokeWidth) / diff

            // First point
            val firstPointY = height.toFloat() - linePaint.strokeWidth / 2 - heightPartition * (points.first() - min)
            linePath.moveTo(0f, firstPointY)
            fillPath.moveTo(0f, firstPointY)

            points.forEachIndexed { index, _point ->
                val point = _point
                if (index != 0) {
                    val x = index * horizontalIncrement
                    val y = height - linePaint.strokeWidth / 2 - heightPartition * (point - min)

                    linePath.lineTo(x, y)
                    fillPath.lineTo(x, y)
                }
            }
            // Closes the fill through the top corners, so the filled area lies above the line.
            fillPath.lineTo(width.toFloat(), 0f)
            fillPath.lineTo(0f, 0f)
            fillPath.close()
            invalidate()
            return
        }
        // With points but zero width or height, the paths are reset without an invalidate; only an
        // empty list forces a redraw of the blank view.
        if (points.isEmpty()) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.drawPath(fillPath, fillPaint)
        canvas?.drawPath(linePath, outlinePaint)
        canvas?.drawPath(linePath, linePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rebuildPaths()
    }

    /**
     * Only repaints; the paths stay the same because colour does not affect their geometry.
     */
    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    fun setPoints(points: List<Float>) {
        this.points = points
        rebuildPaths()
    }
}
