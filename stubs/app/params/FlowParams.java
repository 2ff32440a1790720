// Stand-in for a checkout-SDK internal (no source in the tree): the parameters of the checkout's
// metadata flow; start, resume and skip are the kinds the tree tells apart.
package app.params;

import app.payment.PaymentRequestParams;

public abstract class FlowParams implements PaymentRequestParams {
}
