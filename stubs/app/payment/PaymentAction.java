// Stand-in for the card-checkout SDK's class (the SDK is not served): an action event the checkout
// hands to its registry's listeners; the code tells which action.
package app.payment;

public class PaymentAction extends BaseEvent {
    public PaymentAction(int code) {
        super(code);
    }
}
