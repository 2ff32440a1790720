/*
 * A LiveData observer that either recomputes a mediator's value from a supplier on each source
 * change, or passes a single-live-event emission to a wrapped observer only while it is pending.
 */
package app.observers3;

import androidx.lifecycle.Observer;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.support.SingleLiveEvent;
import kotlin.jvm.functions.Function0;

public final class SwitchObserver implements Observer {
  public final MutableLiveData source;
  public final Object value;
  public final int kind;

  // Kind 0 pushes the supplier's result into the source; any other kind forwards a pending event once.
  @Override  // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.kind) {
      case 0:
        ((MediatorLiveData) this.source).setValue(((Function0) this.value).invoke());
        return;
      default:
        // The compare-and-set clears the pending flag atomically, so each pending value is
        // delivered once; later calls find the flag false and drop the change.
        if (((SingleLiveEvent) this.source).getPending().compareAndSet(true, false)) {
          ((Observer) this.value).onChanged(obj);
        }
        return;
    }
  }

  public SwitchObserver(MutableLiveData source, Object value, int kind) {
    this.kind = kind;
    this.source = source;
    this.value = value;
  }
}
