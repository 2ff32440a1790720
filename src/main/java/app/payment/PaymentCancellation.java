/*
 * CancellationException that stores a reason field. The reason is not passed to the superclass, so
 * getMessage returns null.
 */
package app.payment;

import java.util.concurrent.CancellationException;

public final class PaymentCancellation extends CancellationException {
    public final String reason;


    public PaymentCancellation(String reason) {

        this.reason = reason;
    }

}
