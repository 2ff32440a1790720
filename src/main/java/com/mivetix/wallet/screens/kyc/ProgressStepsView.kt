/*
 * Draws a row of stepsCount rounded bars of equal width separated by gap, and colours each bar by
 * its index. Steps in activeRange use the active color, steps in highlightRange the dim color, and
 * the rest the inactive color. Colors and gap come from styled attributes, with resource values as
 * defaults. Both updateRanges and the stepsCount setter call invalidate, so the next onDraw
 * repaints with the new values.
 */
package com.mivetix.wallet.screens.kyc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.xgo.wallet.R

class ProgressStepsView(
    context: Context,
    attributeSet: AttributeSet?
): View(context, attributeSet) {

    /**
     * Eight values because addRoundRect takes an x and a y radius for each of the four corners.
     */
    private val cornerRadii: FloatArray = FloatArray(8) { 50.0f }

    private val gap: Float

    private val dimPaint: Paint = Paint()

    private val inactivePaint: Paint = Paint()

    private val activePaint: Paint = Paint()

    /**
     * -1..-1 contains no drawable index, since steps start at 0, so nothing is active until
     * updateRanges is called.
     */
    private var activeRange: IntRange = IntRange(-1, -1)

    private var highlightRange: IntRange = IntRange(-1, -1)

    var stepsCount: Int = 5; set(value) {
        field = value
        invalidate()
    }

    init {
        val keyColor = ContextCompat.getColor(context, R.color.keyColor)
        val disabledColor = ContextCompat.getColor(context, R.color.keyColor30)
        val grayColor = ContextCompat.getColor(context, R.color.supportColor)
        val defaultGap = resources.getDimension(R.dimen.progress_steps_gap)
        val typed = context
            .theme
            .obtainStyledAttributes(attributeSet, R.styleable.ProgressStepsView, 0, 0)
        // Attribute indices: 0 active color, 1 dim color, 2 gap, 3 inactive color
        gap = typed.getDimension(2, defaultGap)
        dimPaint.color = typed.getColor(1, disabledColor)
        inactivePaint.color = typed.getColor(3, grayColor)
        activePaint.color = typed.getColor(0, keyColor)
        typed.recycle()
    }

    /**
     * Leaving out highlightRange resets it to the empty default, which clears any earlier
     * highlight.
     */
    fun updateRanges(activeRange: IntRange, highlightRange: IntRange = IntRange(-1, -1)) {
        this.activeRange = activeRange
        this.highlightRange = highlightRange
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = 0f
        // The width left after the gaps is split evenly. With 340px, 5 steps and a gap of 10, (340
        // - 4*10)/5 = 60, so the bars start at 0, 70, 140, 210 and 280.
        val width = (width - ((stepsCount - 1) * gap)) / stepsCount
        for (i in 0 until stepsCount) {
            val path = Path()
            path.addRoundRect(
                left,
                0f,
                left + width,
                height.toFloat(),
                cornerRadii,
                Path.Direction.CW
            )
            // Active wins over highlight when an index is in both ranges.
            val paint = if (i in activeRange) {
                activePaint
            } else if (i in highlightRange) {
                dimPaint
            } else {
                inactivePaint
            }
            canvas.drawPath(path, paint)
            left += width + gap
        }
    }
}
