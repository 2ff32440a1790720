package app.utils.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of [width] in [color] below each item. The insets come from [delegate] when one is
 * given (no line where it returns null), else from [startPadding]/[endPadding], drawn where
 * [predicate] allows.
 */
class DividerSpaceItemDecoration(
    private val width: Float,
    color: Int,
    private val startPadding: Float = 0f,
    private val endPadding: Float = 0f,
    private val delegate: DividerSpaceDelegate? = null,
    private val predicate: ((Int) -> Boolean)? = null,
) : RecyclerView.ItemDecoration() {

    /** Named as the market list calls it: [predicate] gives each row's spacing. */
    constructor(verticalSpaceHeight: Float, dividedColor: Int, predicate: DividerSpaceDelegate) :
        this(verticalSpaceHeight, dividedColor, 0f, 0f, predicate, null)

    constructor(width: Float, color: Int, predicate: (Int) -> Boolean) :
        this(width, color, 0f, 0f, null, predicate)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    private fun spacingAt(position: Int): Pair<Float, Float>? {
        if (position == RecyclerView.NO_POSITION) return null
        delegate?.let { return it.getItemSpacing(position) }
        if (predicate != null && !predicate.invoke(position)) return null
        return startPadding to endPadding
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (spacingAt(position) != null) {
            outRect.set(0, 0, 0, width.toInt())
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val spacing = spacingAt(parent.getChildAdapterPosition(child)) ?: continue
            val top = child.bottom + child.translationY
            c.drawRect(
                parent.paddingLeft + spacing.first,
                top,
                parent.width - parent.paddingRight - spacing.second,
                top + width,
                paint
            )
        }
    }
}
