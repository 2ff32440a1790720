// Stand-in for a checkout-SDK internal (no source in the tree): the client session's
// PaymentMethod part as the backend returns it; no member of it is read by the app.
package app.payment;

public final class PaymentMethodDataResponse implements PlainMarker {
}
