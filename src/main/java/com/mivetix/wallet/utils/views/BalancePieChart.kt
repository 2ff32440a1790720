/*
 * Draws a ring chart of balance shares. setData turns items into slices whose angles sum to 360
 * degrees. onDraw strokes each slice as an arc and rotates the canvas by its angle, so the next
 * arc starts where the last one ended, then cuts a rounded gap at every slice boundary.
 * onSizeChanged computes the centre, the arc bounds, the gap path and the shaders. Shaders depend
 * on the centre, so both onSizeChanged and setData rebuild them. With no slices, a plain circle in
 * defaultColor is drawn.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.utils.views.ColorShades
import app.utils.views.PieSlice
import com.mivetix.wallet.screens.balance.BalanceHeaderItem
import com.mivetix.wallet.screens.balance.BalanceInfoItem
import com.mivetix.wallet.screens.balance.SmallBalanceInfoItem
import com.xgo.wallet.R
import androidx.core.content.ContextCompat
import kotlin.math.max

class BalancePieChart(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    init {
        // A software layer gives the view its own bitmap, so the CLEAR paint in onDraw erases only
        // pixels this view drew.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    //region constants
    val defaultColor = ContextCompat.getColor(context, R.color.supportColor)

    /**
     * The stroke width is the ring thickness; the radius, the oval inset and the gap height all
     * derive from it.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.strokeWidth = context.resources.getDimension(R.dimen.balance_width)
        style = Paint.Style.STROKE
    }

    /**
     * CLEAR mode turns every pixel the path covers transparent, which cuts the gaps between
     * slices.
     */
    val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    val clearPath = Path()
    val oval = RectF()

    /**
     * dividerWith is the straight width of each gap; dividerRadius is the size of the curved flare
     * at the gap's inner and outer edges.
     */
    val dividerWith = context.resources.getDimension(R.dimen.pie_chart_divider)
    val dividerRadius = context.resources.getDimension(R.dimen.pie_chart_radius)
    //endregion

    //region fields
    var startAngle = 0f

    var centerX = 0f
    var centerY = 0f

    /**
     * Used only for the empty-state circle.
     */
    var radius = 0f

    private val slices = mutableListOf<PieSlice>()
    private val shaders = mutableListOf<Shader>()
    //endregion

    //region drawing
    private fun updateShaders() {
        shaders.clear()
        shaders.addAll(slices.map {
            // Each slice gets a sweep gradient around the view centre from a shade of its colour
            // to its colour; a lone slice uses its flat colour at both ends.
            SweepGradient(
                centerX,
                centerY,
                if (slices.size == 1) it.color else ColorShades.GRADIENT.shade(it.color),
                it.color
            ).apply {
                setLocalMatrix(Matrix().apply {
                    // Puts the gradient's seam opposite the slice's middle. For angle 90 the arc
                    // covers 270 to 360 degrees with its middle at 315, and the seam lands at 135,
                    // outside the arc.
                    setRotate(90 + it.angle / 2, centerX, centerY)
                })
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        canvas.run {
            if (slices.isEmpty()) {
                paint.color = defaultColor
                drawCircle(centerX, centerY, radius, paint)
            } else {
                save()
                slices.forEachIndexed { i, it ->
                    paint.shader = shaders.getOrNull(i)
                    // The arc starts at 12 o'clock shifted by startAngle; earlier rotations place
                    // it right after the previous slice.
                    drawArc(oval, startAngle - 90, it.angle, false, paint)
                    // Rotations build up around the view centre until restore() clears them.
                    rotate(it.angle, width / 2f, height / 2f)
                }
                restore()

                save()
                // A single slice fills the whole ring, so it has no boundaries to cut.
                if (slices.size > 1) {
                    slices.forEach {
                        // The gap path sits at the top of the ring; each rotation moves it to the
                        // next slice boundary.
                        drawPath(clearPath, clearPaint)
                        rotate(it.angle, width / 2f, height / 2f)
                    }
                }
                restore()
            }
        }
    }
    //endregion

    //region dynamic views
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        centerX = w / 2f
        centerY = h / 2f

        // The larger half-dimension minus half the stroke; for a 200 by 200 view with stroke 20,
        // the radius is 90.
        radius = max(centerX, centerY) - paint.strokeWidth / 2f

        // Inset by half the stroke so the stroked arc stays inside the view bounds.
        oval.set(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            w - paint.strokeWidth / 2,
            h - paint.strokeWidth / 2
        )

        updateShaders()

        // Builds a vertical strip dividerWith wide and one stroke tall at the top centre, with
        // curved flares of dividerRadius at both ends; the straight sides have length strokeWidth
        // minus 2 times dividerRadius, so the stroke must be at least that tall.
        clearPath.reset()
        clearPath.moveTo(centerX, 0f)
        clearPath.rLineTo(dividerWith / 2 + dividerRadius, 0f)
        clearPath.rQuadTo(-dividerRadius, 0f, -dividerRadius, dividerRadius)
        clearPath.rLineTo(0f, paint.strokeWidth - dividerRadius * 2)
        clearPath.rQuadTo(0f, dividerRadius, dividerRadius, dividerRadius)
        clearPath.rLineTo(-dividerWith - dividerRadius * 2, 0f)
        clearPath.rQuadTo(dividerRadius, 0f, dividerRadius, -dividerRadius)
        clearPath.rLineTo(0f, -paint.strokeWidth + dividerRadius * 2)
        clearPath.rQuadTo(0f, -dividerRadius, -dividerRadius, -dividerRadius)
        clearPath.close()
    }
    //endregion

    //region set
    fun setData(items: List<Any>) {
        slices.clear()

        // Each known item counts at least 0.01, so zero or negative shares still give a thin
        // visible slice; unknown items add 0 and are dropped below.
        val net = items.map {
            when (it) {
                is BalanceHeaderItem -> it.percent.toFloat().coerceAtLeast(0.01f)
                is BalanceInfoItem -> it.percent.toFloat().coerceAtLeast(0.01f)
                is SmallBalanceInfoItem -> it.percent.toFloat().coerceAtLeast(0.01f)
                else -> 0f
            }
        }.sum()

        val newSlices = items.mapNotNull {
            when (it) {
                is BalanceHeaderItem -> {
                    val percent = it.percent.toFloat().coerceAtLeast(0.01f)
                    // Angle is the share of net times 360: percents 30 and 10 give net 40 and
                    // angles 270 and 90. With no known items, net is 0 but no slice is made, so
                    // the empty circle is drawn.
                    PieSlice(percent * 360 / net, it.color)
                }
                is BalanceInfoItem -> {
                    val percent = it.percent.toFloat().coerceAtLeast(0.01f)
                    PieSlice(percent * 360 / net, it.color)
                }
                is SmallBalanceInfoItem -> {
                    val percent = it.percent.toFloat().coerceAtLeast(0.01f)
                    PieSlice(percent * 360 / net, it.color)
                }
                else -> null
            }
        }

        slices.addAll(newSlices)

        // Shaders are rebuilt for the new slice list before redraw.
        updateShaders()
        invalidate()
    }
    //endregion
}
