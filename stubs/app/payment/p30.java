// Stand-in for the card-checkout SDK's class (the SDK is not served): a result event of a payment
// method's screen; payload is null when the user closed the screen and an ne_2 when it failed.
package app.payment;

public class p30 {
    public final Object payload;

    public p30(Object payload) {
        this.payload = payload;
    }
}
