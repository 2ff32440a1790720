/*
 * Base class that keeps PaymentStateUpdater listeners in insertion order and passes each input to
 * every one of them. It switches between active and inactive as the set fills or empties.
 */
package app.payment;

import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class ListenerHub implements ResultProvider {
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public boolean isActive;

    public abstract void onActivate();

    public abstract void onDeactivate();

    public final void acceptInput(ShareUtils cls) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((PaymentStateUpdater) it.next()).updateState(cls);
        }
    }

    /**
     * onActivate runs once when the set becomes non-empty and onDeactivate once when it empties;
     * repeat calls in the same state do nothing.
     */
    public final void refreshActive$payments_release() {
        if (!this.isActive && !this.listeners.isEmpty()) {
            onActivate();
            this.isActive = true;
        } else if (this.isActive && this.listeners.isEmpty()) {
            onDeactivate();
            this.isActive = false;
        }
    }
}
