// Stand-in for the card-checkout SDK's class (the SDK is not served): an event the checkout sheet
// passes on to the app's checkout listener; type names the event.
package payment;

public class CheckoutEvent {
    public final String type;

    public CheckoutEvent(String type) {
        this.type = type;
    }
}
