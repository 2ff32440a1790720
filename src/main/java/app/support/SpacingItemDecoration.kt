/*
 * Adds outer spacing only around the first and last items of a RecyclerView, leaving other items
 * with zero offsets. Each edge takes its per-position property if set (firstTop, firstLeft,
 * lastBottom or lastRight), else the default resolved at construction, else 0.
 */
package app.support

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    context: Context,
    defaultSpacingRes: Int? = null,
    fallbackStartRes: Int? = null,
    fallbackEndRes: Int? = null,
) : RecyclerView.ItemDecoration() {

    var defaultTop: Int? = null
        private set

    var defaultLeft: Int? = null
        private set

    var defaultRight: Int? = null
        private set

    var defaultBottom: Int? = null
        private set

    /**
     * Dimension resources are converted to pixels once here. No constructor argument feeds
     * defaultTop, so top spacing comes only from firstTop.
     */
    init {
        defaultBottom = defaultSpacingRes?.let { context.resources.getDimensionPixelSize(it) }
        defaultLeft = fallbackStartRes?.let { context.resources.getDimensionPixelSize(it) }
        defaultRight = fallbackEndRes?.let { context.resources.getDimensionPixelSize(it) }
    }

    var firstTop: Int? = null

    var firstLeft: Int? = null

    var lastBottom: Int? = null

    var lastRight: Int? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        val pos = parent.getChildAdapterPosition(view)

        if (adapter != null) {
            // A single item is both first and last, so both checks apply
            if (pos == 0) {
                outRect.top = firstTop ?: defaultTop ?: 0
                outRect.left = firstLeft ?: defaultLeft ?: 0
            }

            // With five items, only position 4 gets the bottom and right offsets.
            if (pos == adapter.itemCount - 1) {
                outRect.bottom = lastBottom ?: defaultBottom ?: 0
                outRect.right = lastRight ?: defaultRight ?: 0
            }
        } else {
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.viewLayoutPosition
            outRect.set(0, 0, 0, 0)
        }
    }
}
