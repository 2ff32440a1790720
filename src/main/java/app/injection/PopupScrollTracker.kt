/*
 * Finds the scrollable content of a popup and reports whether that content is scrolled to its top.
 * Views are located by tag: "popupRecycler", "popupScrollView", or "popupPagerScroll_<page index>"
 * inside the ViewPager2 held in pagerRef, which the caller must set. Registered as a page-change
 * callback, the tracker captures each newly selected page's tagged view. Every view is held by a
 * WeakReference, so the tracker does not keep detached views alive.
 */
package app.injection

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference

class PopupScrollTracker(private val rootView: View) :
    ViewPager2.OnPageChangeCallback() {

    private var recyclerRef = WeakReference<RecyclerView?>(null)
    private var scrollViewRef = WeakReference<NestedScrollView?>(null)
    var pagerRef = WeakReference<ViewPager2?>(null)

    override fun onPageSelected(position: Int) {
        pagerRef.get()?.let { pager ->
            val currentView = pager.findViewWithTag<View>("popupPagerScroll_${pager.currentItem}")
            when (currentView) {
                is NestedScrollView -> scrollViewRef = WeakReference(currentView)
                is RecyclerView -> recyclerRef = WeakReference(currentView)
                else -> Unit
            }
        }
    }

    fun getRecyclerRef(): WeakReference<RecyclerView?> {
        // The tag search runs only when nothing is cached. A hit clears the scroll-view reference,
        // so two separately found views do not both stay cached.
        if (recyclerRef.get() == null) {
            recyclerRef = WeakReference(rootView.findViewWithTag("popupRecycler"))
            if (recyclerRef.get() != null) {
                scrollViewRef = WeakReference(null)
            }
        }
        return recyclerRef
    }

    fun getScrollViewRef(): WeakReference<NestedScrollView?> {
        if (scrollViewRef.get() == null) {
            scrollViewRef = WeakReference(rootView.findViewWithTag("popupScrollView"))
            if (scrollViewRef.get() != null) {
                recyclerRef = WeakReference(null)
            }
        }
        return scrollViewRef
    }

    // True when the popup's scrollable content is scrolled to its top
    fun isAtTop(): Boolean {
        // Checks run in a fixed order: recycler, then scroll view, then the pager's current page.
        // The first attached view decides the result. A detached view's reference is cleared, so
        // the next call searches again.
        getRecyclerRef().get()?.let { recyclerView ->
            if (recyclerView.isAttachedToWindow) {
                return recyclerView.computeVerticalScrollOffset() == 0
            }
            getRecyclerRef().clear()
        }
        getScrollViewRef().get()?.let { scrollView ->
            if (scrollView.isAttachedToWindow) {
                return scrollView.scrollY == 0
            }
            getScrollViewRef().clear()
        }
        // For the pager, the current page's view is cached for later calls. The result is false
        // only if that view is scrolled; an untagged page or a page of another view type falls
        // through to true.
        pagerRef.get()?.let { pager ->
            if (pager.isAttachedToWindow) {
                val currentView = pager.findViewWithTag<View>("popupPagerScroll_${pager.currentItem}")
                when (currentView) {
                    is NestedScrollView -> {
                        scrollViewRef = WeakReference(currentView)
                        if (currentView.scrollY != 0) return false
                    }
                    is RecyclerView -> {
                        recyclerRef = WeakReference(currentView)
                        if (currentView.computeVerticalScrollOffset() != 0) return false
                    }
                }
            } else {
                pagerRef.clear()
            }
        }
        // Reached when no attached scrollable view was found or all found views are at their top.
        // Having no scrollable content counts as being at the top.
        return true
    }
}
