/*
 * Observable-property callback that posts a PaymentMethodUpdateEvent to the owner's event bus when
 * the snapshot changes to a different, non-null value.
 */
package app.payment;

import app.session.PaymentMethodSnapshot;
import app.util.NullSafeEquals;

public final class SessionChangeObserver extends nq.a_2 {
    public final SessionHost owner;

    public SessionChangeObserver(SessionHost sessionHost) {
        super(null);
        this.owner = sessionHost;
    }

    @Override
    public final void a(Object oldValue, Object newValue) {
        PaymentMethodSnapshot snapshot = (PaymentMethodSnapshot) newValue;
        PaymentMethodSnapshot previous = (PaymentMethodSnapshot) oldValue;
        // Setting an equal snapshot again, or clearing it to null, posts nothing.
        if (!NullSafeEquals.areEqual(previous, snapshot)
        && snapshot != null) {
            owner.eventBus.post(new PaymentMethodUpdateEvent(snapshot));
        }
    }
}
