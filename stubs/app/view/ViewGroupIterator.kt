// Stand-in for the card-checkout SDK's helper (the SDK is not served): iterates a view group's
// direct children, as androidx.core.view.children does.
package app.view

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val group: ViewGroup) : Iterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
}
