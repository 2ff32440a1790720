/*
 * Lays out a horizontal list in which each child's width is a fraction of the manager's own width,
 * so spanCount items fill the visible area. Every layout-params factory passes its result through
 * applyChildWidth, which overrides only the width.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.DimensionUtils

class SpanningLinearLayoutManager(
    context: Context?
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * Read only when layout params are generated, so later changes leave the widths of existing
     * children unchanged.
     */
    var spanCount = 2
    var spacing = 0

    fun applyChildWidth(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Spacing is subtracted once in total, not per gap; width 1000, padding 20 on each side
        // and spacing 40 give 920, or 460 per child with two spans.
        val widthMinusPadding =
            width - paddingStart - paddingEnd - spacing

        layoutParams.width = DimensionUtils.roundToInt(widthMinusPadding.toFloat() / spanCount)
        return layoutParams
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).run { applyChildWidth(this) }
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs).run { applyChildWidth(this) }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).run { applyChildWidth(this) }
    }
}
