/*
 * Event wrapping one mp.ModuleHandler and passing the constant 3 to BaseEvent.
 */
package app.payment;

public final class SessionAction extends BaseEvent {

    public final mp.ModuleHandler handler;

    public SessionAction(mp.ModuleHandler handler) {
        super(3);
        this.handler = handler;
    }

}
