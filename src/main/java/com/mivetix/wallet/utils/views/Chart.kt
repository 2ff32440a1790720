/*
 * Plots (time, value) pairs as a stroked line over vertical grid lines, and lets the user pick one
 * point with a long press or a span between two fingers. layoutChart maps times to x from the view
 * width and paddingEnd, draws the grid into baseBitmap via buildBaseLayer, scales values to the
 * height, builds strokePath and the closed linePath, and strokes the line into overlayBitmap.
 * drawSelection then builds contentBitmap from the filled span, the grid, and a copy of the
 * overlay with the selection tint, tooltips and markers; onDraw only copies contentBitmap. Touch
 * events update touchX and touchX2 and rerun drawSelection, which dereferences linePath,
 * baseBitmap and overlayBitmap, so layoutChart must have plotted data first; callers set data,
 * entries and the time range, then call redraw.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.callbacks.StyleableAttributes
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class Chart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Pixels per value unit, set by layoutChart; it is 0 when every value is equal but not 1f,
     * which puts every point on the bottom line.
     */
    private var scaleY = 0f
    /**
     * X of the only finger, or of the left finger when two are down; null when nothing is
     * selected, and drawSelection then falls back to the last point.
     */
    private var touchX: Float? = null
    /**
     * X of the right finger, non-null only while two fingers are down.
     */
    private var touchX2: Float? = null
    /**
     * Grid layer, rebuilt at the view size by buildBaseLayer on each layout.
     */
    private var baseBitmap: Bitmap? = null
    /**
     * Finished frame that onDraw copies to the screen; replaced by layoutChart when there is no
     * data, otherwise by drawSelection.
     */
    private var contentBitmap: Bitmap? = null
    private var contentCanvas: Canvas? = null
    /**
     * Stroked line layer; drawSelection draws a copy of it on every pass and leaves this bitmap
     * unchanged.
     */
    private var overlayBitmap: Bitmap? = null
    /**
     * drawSelection declares a local of the same name for its fresh copy, so only layoutChart
     * draws through this field.
     */
    private var overlayCanvas: Canvas? = null

    /**
     * How much entries should be drawn to grid bottom
     */
    var minPointCount = 0

    /**
     * Date label and x position
     */
    var entries: List<Pair<Long, String>> = emptyList()

    /**
     * Plotted in list order; indexForX maps x back to an index proportionally between the first
     * and last points, so times are expected to rise with the index.
     */
    var data: List<Pair<Long, Float>> = emptyList()

    /**
     * X of the last single-finger ACTION_DOWN, used by tapRunnable as the selection start.
     */
    var touchDownX = 0f

    /**
     * Receives the selected (index, x) points and returns the selection color
     */
    var onSelectionChanged: ((at: Pair<Int, Float>?, at2: Pair<Int, Float>?) -> Int)? = null

    /**
     * Gets the x position and label of the grid lines picked for labelling, or an empty list when
     * no grid is drawn.
     */
    var onGridReady: ((labels: List<Pair<Float, String>>) -> Unit)? = null

    private var minValue = 0f
    private var timeStart = 0L
    private var timeRange = 0f

    /** The date labels by time: same as [entries]. */
    var labels: List<Pair<Long, String>>
        get() = entries
        set(value) { entries = value }

    /** Same as [minPointCount]. */
    var labelCount: Int
        get() = minPointCount
        set(value) { minPointCount = value }

    /** The time drawn at the left edge of the grid. */
    var startTime: Long
        get() = timeStart
        set(value) { timeStart = value }

    /** The time range the grid spans. */
    var timeSpan: Long
        get() = timeRange.toLong()
        set(value) { timeRange = value.toFloat() }

    /** Rebuilds the chart's layers from the current data and draws it again. */
    fun redraw() {
        // layoutChart returns early while the view has no size, so before the first layout this
        // only invalidates, and onSizeChanged does the real work later.
        layoutChart()
        invalidate()
    }
    /**
     * Pixel x of timeStart; in the 8-unit layout it sits one unit left of paddingEnd.
     */
    private var offsetX = 0f
    /**
     * Pixel width of one full timeRange, nine units of the layout.
     */
    private var pixelsPerUnitX = 0f

    /**
     * strokePath closed along the top edge, so it encloses the area above the line; null until
     * data is plotted once.
     */
    private var linePath: Path? = null
    /**
     * Reused for the tooltip cap shape on every drawTooltip call.
     */
    private val fillPath = Path()
    /**
     * Open polyline through all points in pixel space.
     */
    private val strokePath = Path()

    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // CornerPathEffect rounds the joins between segments with a 10px radius.
        pathEffect = CornerPathEffect(10f)
    }
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val tooltipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.FILL
    }
    val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // SRC_IN keeps only pixels where the destination is already drawn, so the selection
        // rectangle recolors the line inside the span instead of painting a solid block.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        color = Color.GRAY
        style = Paint.Style.FILL
    }
    val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.FILL_AND_STROKE
    }
    val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        // Default dash only; init replaces it with lengths from the attributes.
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    /**
     * Radius of the filled point marker; also reserved as margin above and below the plotted
     * range.
     */
    private val pointRadius: Float
    private var lineColor = 0
    private var selectedColor = 0
    private var fillColor = 0
    private var markerFillColor = 0
    private var lineWidth = 0f
    private var fillWidth = 0f
    private var markerInnerRadius = 0f
    private var markerStrokeWidth = 0f
    private var tooltipRadius = 0f

    init {
        // Attributes are read by index from StyleableAttributes.chartStyleable; each default
        // applies when attrs is null or the attribute is unset, and recycle must come after the
        // last read.
        context.theme.obtainStyledAttributes(attrs, StyleableAttributes.chartStyleable, 0, 0).apply {
            selectedColor = getColor(13, Color.RED)

            lineWidth = getDimension(10, 10f)
            linePaint.strokeWidth = lineWidth
            fillWidth = getDimension(18, 10f)
            lineColor = getColor(14, Color.GRAY)

            tooltipPaint.color = getColor(15, Color.GRAY)
            pointRadius = getDimension(4, 10f)
            tooltipPaint.strokeWidth = getDimension(17, 10f)

            dashPaint.color = getColor(5, Color.GRAY)
            dashPaint.strokeWidth = getDimension(8, 10f)

            dashPaint.pathEffect = DashPathEffect(floatArrayOf(getDimension(7, 10f), getDimension(6, 10f)), 0f)

            gridPaint.color = getColor(11, Color.GRAY)
            gridPaint.strokeWidth = getDimension(12, 10f)

            markerFillColor = getColor(1, Color.GRAY)

            fillColor = getColor(0, Color.GRAY)

            markerInnerRadius = getDimension(2, 10f)
            markerStrokeWidth = getDimension(3, 10f)
            tooltipRadius = getDimension(16, 10f)

            getBoolean(9, true)

            recycle()
        }
    }

    private fun pointAt(index: Int) = Pair(xForIndex(index), yForIndex(index))

    /**
     * Example: width 1000 and paddingEnd 100 give unit 100, pixelsPerUnitX 900 and offsetX 0, so
     * with timeStart 0 and timeRange 80 a time of 40 lands at x 450.
     */
    private fun xForIndex(index: Int): Float = (data[index].first - timeStart) * pixelsPerUnitX / timeRange + offsetX

    /**
     * Y grows downward, so minValue sits at height minus half the stroke minus pointRadius; with
     * height 200, stroke 10 and radius 10, minValue lands at 185 and scaleY puts maxValue at 15.
     */
    private fun yForIndex(index: Int): Float = height - linePaint.strokeWidth / 2 - pointRadius - (data[index].second - minValue) * scaleY

    /**
     * Draws a full-width dashed line at the point's y, a filled dot of pointRadius, then a ring
     * whose stroke is centered at markerInnerRadius plus half the stroke width, so its inner edge
     * sits at markerInnerRadius; markerPaint's style, color and width are set anew on each call.
     */
    private fun drawMarker(x: Float, y: Float, color: Int, canvas: Canvas) {
        // Dash line
        canvas.drawLine(0f, y, width.toFloat(), y, dashPaint)
        // Fill point
        markerPaint.style = Paint.Style.FILL
        markerPaint.color = markerFillColor
        canvas.drawCircle(x, y, pointRadius, markerPaint)
        // Stroke point
        markerPaint.style = Paint.Style.STROKE
        markerPaint.color = color
        markerPaint.strokeWidth = markerStrokeWidth
        canvas.drawCircle(x, y, markerInnerRadius + markerStrokeWidth / 2, markerPaint)
    }

    private fun buildBaseLayer() {
        // Recreated at the current size on every call, so it is blank when the early return below
        // leaves no grid.
        baseBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val baseCanvas = Canvas(baseBitmap!!)
        // Grid
        if (entries.isEmpty() || minPointCount == 0) {
            onGridReady?.invoke(emptyList())
            return
        }
        // With no data, a placeholder grid of nine unlabeled lines at times 0 to 80 replaces
        // entries, minPointCount and the time range; these public values stay changed afterward.
        if (data.isEmpty()) {
            entries = 0.until(9).map { i: Int -> Pair(i * 10L, "") }
            minPointCount = 5
            timeStart = 0L
            timeRange = 80f
        }

        val gridLabels = entries
            .map {
                Pair((it.first - timeStart) * pixelsPerUnitX / timeRange + offsetX, it.second)
            }
            .also { labels ->
                var i = 0
                var minDistance = Float.MAX_VALUE
                labels.forEachIndexed { index, pair ->
                    baseCanvas.drawLine(pair.first, 0f, pair.first, height.toFloat(), gridPaint)
                    // Finds the grid line whose x is closest to paddingEnd; a later line wins only
                    // when strictly closer.
                    abs(pair.first - paddingEnd)
                        .takeIf { it < minDistance }
                        ?.let {
                            minDistance = it
                            i = index
                        }
                }

                // Labels up to and including that closest line are kept for reporting.
                val notTouched = labels.subList(0, i + 1)
                // Nine kept labels with minPointCount 5 give ceil(9/4) = 3, so indices 0, 3 and 6
                // are reported; a step below 1 falls back to 1.
                val calculatedStep = ceil(notTouched.size.toFloat() / (minPointCount - 1)).toInt().takeIf { it >= 1 } ?: 1
                onGridReady?.invoke(notTouched.filterIndexed { index, _ -> index % calculatedStep == 0 })
            }
    }

    /**
     * Draws a cap 2 tooltipRadius wide at the top: from (x, r) a curve rises to (x+r, 0), a line
     * runs left to (x-r, 0) and a curve returns to (x, r); a full-height vertical line and the
     * point marker follow in the same color.
     */
    private fun drawTooltip(x: Float, index: Int, color: Int, canvas: Canvas) {
        tooltipPaint.color = color
        fillPath.reset()
        fillPath.moveTo(x, tooltipRadius)
        fillPath.rQuadTo(0f, -tooltipRadius, tooltipRadius, -tooltipRadius) // Top line
        fillPath.rLineTo(-2 * tooltipRadius, 0f)
        fillPath.rQuadTo(tooltipRadius, 0f, tooltipRadius, tooltipRadius) // Bottom line
        fillPath.close()

        canvas.drawPath(fillPath, tooltipPaint)
        canvas.drawLine(x, 0f, x, height.toFloat(), tooltipPaint) // Stroke line
        drawMarker(x, yForIndex(index), color, canvas)
    }

    /**
     * Maps a touch x to a data index by linear interpolation between the first and last point x,
     * truncating; e.g. 5 points from x 0 to 900 and a touch at 450 give 450*4/900 = 2. X left of
     * paddingEnd is raised to it, and the result is clamped to 0..size-1.
     */
    private fun indexForX(x: Float): Int {
        val clampedX = max(x, paddingEnd.toFloat())
        val itemsCount = data.size - 1
        val start = xForIndex(0)
        val end = xForIndex(itemsCount)
        val at = ((clampedX - start) * itemsCount / (end - start)).toInt()
        return at.coerceIn(0, itemsCount)
    }

    private fun drawSelection() {
        // Without a size, data or listener nothing is built, so contentBitmap, and with it the
        // plotted line, only appears when onSelectionChanged is set.
        if (width <= 0 || data.isEmpty() || onSelectionChanged == null) return

        contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        contentCanvas = Canvas(contentBitmap!!)

        val overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val overlayCanvas = Canvas(overlay)

        var firstTouch: Pair<Int, Float>? = null
        var secondTouch: Pair<Int, Float>? = null

        var firstX = touchX
        var secondX = touchX2

        // Defaults used when no finger is down: the last point, selected from the left edge.
        var firstIndex = data.size - 1
        var selectedX = xForIndex(firstIndex)
        var secondIndex = -1
        var secondSelectedX = -1f

        if (firstX != null) {
            firstIndex = indexForX(firstX)
            selectedX = xForIndex(if (firstIndex < 0) 0 else firstIndex)
            firstTouch = Pair(firstIndex, selectedX)
        }

        if (secondX != null) {
            secondIndex = indexForX(secondX)
            secondSelectedX = xForIndex(if (secondIndex < 0) 0 else secondIndex)
            secondTouch = Pair(secondIndex, secondSelectedX)
        }

        // One finger or none selects from the left edge to the chosen point; two fingers select
        // between their points, and touchX holds the smaller x, so left stays at or before right
        // when times rise with the index.
        var left = 0f
        var right = selectedX

        // Strict order left-right
        if (secondX != null) {
            left = selectedX
            right = secondSelectedX
        }
        val leftX = left.toInt()
        val rightX = right.toInt()

        // Draw selection
        val selected = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val selectedCanvas = Canvas(selected)

        fillPaint.shader = null
        fillPaint.color = fillColor

        // The area above the line is filled, then the line is stroked wide in markerFillColor over
        // it; fillWidth 10 and lineWidth 4 give a 22px stroke, so a band of that color hugs the
        // line.
        selectedCanvas.drawPath(linePath!!, fillPaint)
        linePaint.color = markerFillColor
        // linePaint's color stays changed after this; layoutChart restores it before stroking the
        // line.
        linePaint.strokeWidth = fillWidth * 2 + lineWidth / 2

        // Stroke
        selectedCanvas.drawPath(strokePath, linePaint)
        // Restored so yForIndex, which reads linePaint.strokeWidth, keeps using the normal width.
        linePaint.strokeWidth = lineWidth

        // Only the columns between left and right are copied, so the band shows just inside the
        // selection.
        val selectedRect = Rect(leftX, 0, rightX, height)
        contentCanvas!!.drawBitmap(selected, selectedRect, selectedRect, null)

        // Draw base layer
        contentCanvas!!.drawBitmap(baseBitmap!!, 0f, 0f, null)
        // Draw overlay
        overlayCanvas.drawBitmap(this.overlayBitmap!!, 0f, 0f, null)
        // Called on every pass with (index, x) for each finger, or null; its return value colors
        // the tint, tooltips and markers.
        val color = onSelectionChanged!!.invoke(firstTouch, secondTouch).takeIf { it != selectedColor }
            ?: selectedColor

        selectionPaint.color = color

        // Selection rect
        overlayCanvas.drawRect(left, 0f, right, height.toFloat(), selectionPaint)

        // Draw tooltips
        if (firstTouch != null) {
            drawTooltip(selectedX, firstIndex, color, overlayCanvas)
        }
        if (secondTouch != null) {
            drawTooltip(secondSelectedX, secondIndex, color, overlayCanvas)
        }

        // Draw point highlighted in selection
        if (firstTouch == null && secondTouch == null) {
            // With no finger down the last point is marked in selectedColor.
            drawMarker(right, yForIndex(firstIndex), selectedColor, overlayCanvas)
        }

        // Draw overlay on base layer
        contentCanvas!!.drawBitmap(overlay, 0f, 0f, null)

        invalidate()
    }

    private fun layoutChart() {
        // Bitmaps cannot be created at zero size, so layout waits for onSizeChanged.
        if (width <= 0 || height <= 0) return

        // The width between both paddings is split into 8 units and the time range spans 9,
        // starting one unit left of paddingEnd.
        val unit = (width - paddingEnd * 2) / 8f
        pixelsPerUnitX = unit * 9
        offsetX = paddingEnd - unit

        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        overlayCanvas = Canvas(overlayBitmap!!)

        strokePath.reset()

        if (data.isEmpty() || height * width == 0) {
            // No data plot
            strokePath.moveTo(0f, height / 2f)
            strokePath.lineTo(width.toFloat(), height / 2f)
            contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            contentCanvas = Canvas(contentBitmap!!)
            buildBaseLayer()
            contentCanvas!!.drawBitmap(baseBitmap!!, 0f, 0f, null)
            invalidate()
            return
        }

        // The grid is rebuilt on each layout because it depends on the size-derived x mapping.
        buildBaseLayer()

        // When every value is 1f the range is fixed at 0 to 2, putting the flat line at
        // mid-height.
        minValue = if (data.all { it.second == 1f }) 0f else data.minByOrNull { it.second }!!.second

        val maxValue = if (data.all { it.second == 1f }) 2f else data.maxByOrNull { it.second }!!.second

        val valueRange = maxValue - minValue
        scaleY = (height - linePaint.strokeWidth - 2 * pointRadius) / valueRange
        // Equal values other than 1f give a zero range, so a positive number is divided by zero;
        // scaleY then falls back to 0 and every point sits on the bottom line.
        if (scaleY == Float.POSITIVE_INFINITY) scaleY = 0f

        val firstPoint = pointAt(0)
        strokePath.moveTo(firstPoint.first, firstPoint.second)
        1.until(data.size).forEach {
            val point = pointAt(it)
            strokePath.lineTo(point.first, point.second)
        }

        // Extends to the top-right and top-left corners and closes, enclosing the area above the
        // line for the fill in drawSelection.
        linePath = Path(strokePath).also {
            it.lineTo(width.toFloat(), 0f)
        }
        linePath?.lineTo(0f, 0f)
        linePath?.close()

        // drawSelection leaves linePaint in markerFillColor, so the line color is set again before
        // stroking.
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        overlayCanvas?.drawPath(strokePath, linePaint)
        // Builds the first frame; with no finger down this marks the last point.
        drawSelection()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // All layers are sized to the view, so each size change rebuilds them.
        layoutChart()
    }

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Two fingers select a span, and any pending long-press start is cancelled.
        if (event.pointerCount == 2) {
            handler.removeCallbacks(tapRunnable)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_POINTER_DOWN -> {
                    val firstX = event.getX(0)
                    val secondX = event.getX(1)
                    touchX = min(firstX, secondX)
                    touchX2 = max(firstX, secondX)
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // When one of two fingers lifts, the other keeps a single-point selection.
                    val anotherPointIndex = if (event.actionIndex == 0) 1 else 0
                    val firstX = event.getX(anotherPointIndex)
                    touchX = firstX
                    touchX2 = null
                }
                else -> {
                    touchX = null
                    touchX2 = null
                }
            }
        }
        // One finger: a selection starts only when tapRunnable fires after the tap timeout, so a
        // quick tap ends before that and selects nothing.
        if (event.pointerCount == 1) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchX = null
                    touchDownX = event.x
                    handler.postDelayed(tapRunnable, ViewConfiguration.getTapTimeout().toLong())
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves follow the finger only once tapRunnable has set touchX.
                    if (touchX != null) {
                        touchX = event.x
                    }
                }
                else -> {
                    // Up or cancel clears the selection and any pending start.
                    handler.removeCallbacks(tapRunnable)
                    touchX = null
                }
            }
            touchX2 = null
        }
        // While a selection is active the parent must not take over the gesture, for example to
        // scroll.
        parent.requestDisallowInterceptTouchEvent(touchX != null)
        // Runs on every event, so ACTION_DOWN also clears the previous selection from the frame.
        drawSelection()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        contentBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    /** A finger held past the tap timeout starts a selection where it went down. */
    private val tapRunnable: Runnable = Runnable {
        // Pins the selection where the finger went down; ACTION_MOVE updates it from then on.
        touchX = touchDownX
        parent.requestDisallowInterceptTouchEvent(true)
        drawSelection()
    }
}
