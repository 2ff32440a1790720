/*
 * BaseEvent that carries no data and passes 20 to its superclass, shared through INSTANCE.
 */
package app.payment;

public final class IdleState extends BaseEvent {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(20);
    }
}
