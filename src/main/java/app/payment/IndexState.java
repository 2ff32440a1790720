package app.payment;

/** The checkout's current step, as an index. */
public final class IndexState {
    public final int index;

    public IndexState(int index) {
        this.index = index;
    }
}
