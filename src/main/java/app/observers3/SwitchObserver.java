package app.observers3;

import androidx.lifecycle.Observer;

import events.SingleEvent;
import functions.Function0;

/**
 * kind selects the branch. source and value must have the types that branch casts to, or onChanged
 * throws.
 */
public final class SwitchObserver implements Observer {
  public final androidx.lifecycle.l0_2 source;
  public final Object value;
  public final int kind;

  // Kind 0 pushes the supplier's result into the source; any other kind forwards a pending event once.
  @Override  // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.kind) {
      case 0:
        ((androidx.lifecycle.j0_2) this.source).l(((Function0) this.value).invoke());
        return;
      default:
        // Atomically turns the flag from true to false, so each set flag forwards one change, even
        // with several observers.
        if (((SingleEvent) this.source).handled.compareAndSet(true, false)) {
          ((Observer) this.value).onChanged(obj);
        }
        return;
    }
  }

  public SwitchObserver(androidx.lifecycle.l0_2 source, Object value, int kind) {
    this.kind = kind;
    this.source = source;
    this.value = value;
  }
}
