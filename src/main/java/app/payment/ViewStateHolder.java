package app.payment;

/**
 * Immutable holder for a single ViewStateData.
 */
public final class ViewStateHolder {
    public final ViewStateData data;

    public ViewStateHolder(ViewStateData data) {
        this.data = data;
    }

}
