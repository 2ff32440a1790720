/*
 * Clears a ValueHolder each time a fragment's view is destroyed, while the fragment itself may
 * live on. Added to the fragment's lifecycle, it observes viewLifecycleOwnerLiveData from
 * ON_CREATE until ON_DESTROY. It attaches a nested observer to each new view lifecycle, and that
 * observer sets the held value to null on the view's ON_DESTROY.
 */
package io.primer.android.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import holder.ValueHolder

class AutoClearedValueObserver(
    valueHolder: ValueHolder,
    private val fragment: Fragment
) : LifecycleEventObserver {

    /**
     * A null owner, posted when there is no view, adds nothing.
     */
    private val observer: Observer<LifecycleOwner?> = Observer { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(ViewLifecycleOwnerObserver(valueHolder))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // observeForever is not tied to any lifecycle, so the removeObserver on ON_DESTROY is
            // what stops the observation.
            Lifecycle.Event.ON_CREATE ->
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)

            Lifecycle.Event.ON_DESTROY ->
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)

            else -> Unit
        }
    }

    private class ViewLifecycleOwnerObserver(private val owner: ValueHolder) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY ->
                    owner.value = null

                else -> Unit
            }
        }
    }
}
