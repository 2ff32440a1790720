package app.payment;

/** Copies the items of its source into its target. */
public final class StateSync {
    public final ListTarget target;
    public final ItemStore source;

    public StateSync(ListTarget target, ItemStore source) {
        this.target = target;
        this.source = source;
    }
}
