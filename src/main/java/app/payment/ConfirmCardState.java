/*
 * BaseEvent that passes 19 to its superclass and carries one request value.
 */
package app.payment;

public final class ConfirmCardState extends BaseEvent {
    public final kp.f_2 request;

    public ConfirmCardState(kp.f_2 request) {
        super(19);
        this.request = request;
    }
}
