/*
 * Shared singleton event created with code 21 and no payload.
 */
package app.payment;

public final class StateChangedEvent extends BaseEvent {
    public static final StateChangedEvent INSTANCE = new StateChangedEvent();

    public StateChangedEvent() {
        super(21);
    }
}
