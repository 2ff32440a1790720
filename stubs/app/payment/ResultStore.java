// Stand-in for a checkout-SDK internal (no source in the tree): holds the last result of a step.
package app.payment;

public final class ResultStore {
    public static final Companion Companion = new Companion();

    public Object value;

    public static final class Companion {
    }
}
