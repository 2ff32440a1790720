/*
 * Draws a date header above each transaction row whose date falls on a different day from the row
 * before it, reading dates from TransactionAdapter.getDateAt. getItemOffsets reserves headerHeight
 * pixels above such rows, and onDraw paints the formatted date into that gap, so both must apply
 * the same same-day test to stay aligned. Rows without a date get neither space nor text.
 */
package transactions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import app.model.DimensionUtils
import app.support.DateFormats
import androidx.core.content.ContextCompat
import com.xgo.wallet.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * An [ItemDecoration] that draws a header (date) above the first item of a day.
 */
class DateHeaderDecoration(
    context: Context,
    private val adapter: TransactionAdapter
) : ItemDecoration() {

    private val headerHeight: Int
    private val paint: Paint
    private val spacing: Float
    private val dateFormat: SimpleDateFormat = DateFormats.simpleDateFormat("dd MMMM, yyyy")

    init {
        val width = context.resources.getDimension(R.dimen.transaction_header_text_size)
        // The height is the header dimension plus the text size passed through
        // DimensionUtils.toPixelSize, so a larger font makes the header taller.
        headerHeight = (context.resources.getDimensionPixelSize(R.dimen.transaction_header_size)
                + DimensionUtils.toPixelSize(width))
        val textColor = ContextCompat.getColor(context, R.color.black)
        spacing = context.resources.getDimension(R.dimen.spacing_5x)
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = width
        }
    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // For the first row position - 1 is -1, and getDateAt returns null there rather than
        // failing.
        val previousDate: Date? = adapter.getDateAt(position - 1)
        val currentDate: Date = adapter.getDateAt(position) ?: return

        if (!DateFormats.isSameDay(previousDate, currentDate)) {
            rect.top = headerHeight
        } else {
            rect.top = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null) return

        for (childView in parent.children) {
            val position = parent.getChildAdapterPosition(childView)
            if (position == RecyclerView.NO_POSITION) continue

            val previousDate = adapter.getDateAt(position - 1)
            val currentDate = adapter.getDateAt(position) ?: continue

            if (!DateFormats.isSameDay(previousDate, currentDate)) {
                val header = dateFormat.format(currentDate)
                // textY is the text baseline: for a child at top 300 with headerHeight 120 and
                // spacing 20, the date is drawn at y 200, x 20, inside the reserved gap.
                val textY = childView.top - headerHeight + spacing
                c.drawText(header, spacing, textY, paint)
            }
        }
    }
}
