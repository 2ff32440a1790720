/*
 * MutableLiveData for one-off events: every setValue raises the pending flag, and every observer
 * is registered wrapped in a LiveDataBridgeObserver tied to this event.
 */
package app.auth

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.kyc.nav.LiveDataBridgeObserver
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

// Only one observer will be notified of changes.
class SingleLiveEvent<T> : MutableLiveData<T>() {

  val pending: AtomicBoolean = AtomicBoolean(false)

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // Only warns; the extra observer is still registered.
    if (hasActiveObservers()) {
      Timber.w("Multiple observers registered but only one will be notified of changes.")
    }

    super.observe(owner, observer.withCallOnlyOnce())
  }

  @MainThread
  override fun setValue(value: T?) {
    // postValue ends in setValue on the main thread, so it raises the flag too.
    pending.set(true)
    super.setValue(value)
  }

  private fun <T> Observer<T>.withCallOnlyOnce() = LiveDataBridgeObserver(
    this@SingleLiveEvent,
    this,
    2
  )
}
