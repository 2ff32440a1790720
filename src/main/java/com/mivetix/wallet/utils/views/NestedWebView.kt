/*
 * A WebView that takes part in nested scrolling as a child, so a scrolling parent can share
 * vertical drags with the page. The NestedScrollingChild methods delegate to one
 * NestedScrollingChildHelper. onTouchEvent works on a copy of each event. ACTION_DOWN resets the
 * accumulated offset, records the start y and begins a vertical nested scroll. Each MOVE first
 * offers the drag to the parent, lets the WebView handle the shifted event, then reports the
 * leftover distance. UP and CANCEL end the nested scroll.
 */
package com.mivetix.wallet.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class NestedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs), NestedScrollingChild {

    /**
     * Scratch arrays reused for every move event; index 1 holds the vertical value.
     */
    private val scrollConsumed = IntArray(2)
    private val scrollOffset = IntArray(2)
    private var lastMotionY = 0
    /**
     * Total window shift caused by parent scrolling since the last ACTION_DOWN, added back onto
     * each event passed to the WebView.
     */
    private var nestedOffsetY = 0
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled() = nestedScrollHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int) = nestedScrollHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        return nestedScrollHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent() = nestedScrollHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?) =
            nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) =
            nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
            nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Works on a copy, so the offsets applied below leave the caller's event unchanged.
        val trackedEvent: MotionEvent = MotionEvent.obtain(event)
        val action: Int = trackedEvent.action

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }

        val eventY = trackedEvent.y.toInt()
        trackedEvent.offsetLocation(0f, nestedOffsetY.toFloat())

        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // A positive deltaY means the finger moved up: a last y of 500 and a current y of
                // 480 give 20.
                var deltaY: Int = lastMotionY - eventY
                var offsetY = 0

                // By the helper's argument order, the parent's consumed distance lands in
                // scrollOffset and the view's window shift lands in scrollConsumed, so deltaY
                // drops the consumed part.
                if (dispatchNestedPreScroll(0, deltaY, scrollOffset, scrollConsumed)) {
                    offsetY += scrollConsumed[1]
                    deltaY -= scrollOffset[1]
                    trackedEvent.offsetLocation(0f, scrollConsumed[1].toFloat())
                    nestedOffsetY += scrollConsumed[1]
                }

                val result: Boolean = super.onTouchEvent(trackedEvent)

                // After the WebView has scrolled, the remaining deltaY goes to the parent as
                // unconsumed distance.
                if (dispatchNestedScroll(0, scrollConsumed[1], 0, deltaY, scrollConsumed)) {
                    offsetY += scrollConsumed[1]
                    trackedEvent.offsetLocation(0f, scrollConsumed[1].toFloat())
                    nestedOffsetY += scrollConsumed[1]
                    lastMotionY -= scrollConsumed[1]
                }

                // The next move measures from this y, corrected by the window shift so that the
                // parent's movement is not counted as a drag.
                lastMotionY = eventY - offsetY
                return result
            }

            MotionEvent.ACTION_DOWN -> {
                val result: Boolean = super.onTouchEvent(trackedEvent);
                lastMotionY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                return result;
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                val result: Boolean = super.onTouchEvent(trackedEvent);
                stopNestedScroll();
                return result;
            }

            else -> return super.onTouchEvent(trackedEvent)
        }
    }
}
