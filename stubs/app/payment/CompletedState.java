// Stand-in for a checkout-SDK internal (no source in the tree): the state of a finished checkout session; sessionType tells what it did.
package app.payment;

public final class CompletedState extends SdkUtils {
    public final int sessionType;

    public CompletedState(int sessionType) {
        this.sessionType = sessionType;
    }
}
