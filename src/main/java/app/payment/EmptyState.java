/*
 * Screen state with no payload, meant to be shared through INSTANCE.
 */
package app.payment;

public final class EmptyState extends ScreenState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null, 0);
    }
}
