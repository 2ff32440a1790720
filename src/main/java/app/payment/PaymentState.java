package app.payment;

/**
 * The checkout's payment state, as PaymentViewModel.state holds it. A screen reads it when the
 * user acts and attaches it to the PaymentEvent it sends.
 */
public class PaymentState {
}
