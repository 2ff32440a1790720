/*
 * Routes a payment result by the ordinal of its status. It either posts a token resume task,
 * dispatches a resume action with a callback, or dispatches a continue action and posts a
 * follow-up task.
 */
package app.payment;

import app.callbacks.HandlerCallback;
import app.observers2.IntHashing;
import app.resume.CheckoutPaymentData;

public final class PaymentActionHandler {

    public final ActionDispatcher dispatcher;

    public final void handle(PaymentResultData paymentResult, ErrorDetails result) {
        // In case 0 and in the default branch, result is cast to ResultChannel, so callers must
        // pass one there; case 2 needs only ErrorDetails.
        switch (IntHashing.ordinal(paymentResult.paymentStatus)) {
            case 0:
                String clientToken = paymentResult.clientToken;
                if (clientToken == null) {
                    // A null client token is replaced so the resume task always receives a
                    // non-null string.
                    clientToken = "";
                }
                ((ResultChannel) result).post(new TokenResumeTask((ResultChannel) result, clientToken));
                return;
            default:
                this.dispatcher.dispatch(new ContinuePaymentAction(new CheckoutPaymentData(paymentResult.payment, paymentResult.paymentMethodData)));
                ResultChannel channel = (ResultChannel) result;
                channel.post(new ChannelTask(channel, 2));
                return;
            // Case 2 is matched by value even though default is written before it. Only ordinals
            // other than 0 and 2 take the default branch.
            case 2:
                ResumeHandlerState pendingState = ResumeHandlerState.INSTANCE;
                this.dispatcher.dispatch(new ResumePaymentAction(new CheckoutPaymentData(paymentResult.payment, null), new HandlerCallback((ErrorDetails) result, 9)));
                return;
        }
    }

    public PaymentActionHandler(ActionDispatcher actionDispatcher) {
        this.dispatcher = actionDispatcher;
    }
}
