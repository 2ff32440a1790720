package app.support

import androidx.annotation.MainThread
import androidx.lifecycle.c0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import app.fragments.review.DispatchObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [l0_2] of which only one registered observer is notified of changes.
 */
class SingleLiveEvent<T> : l0_2<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun f(owner: c0_2, observer: m0_2<in T?>) {
        // Only warns; a second observer is still registered.
        if (e()) {
            ss.a_2.a.l("Multiple observers registered but only one will be notified of changes.")
        }
        // Every observer is wrapped in DispatchObserver before registration.
        super.f(owner, DispatchObserver(this, observer, 4))
    }

    @MainThread
    override fun l(value: T?) {
        // Marked pending before the value is dispatched to observers.
        pending.set(true)
        super.l(value)
    }
}
