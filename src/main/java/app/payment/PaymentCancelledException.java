/*
 * CancellationException subtype that adds no fields or methods of its own.
 */
package app.payment;

import java.util.concurrent.CancellationException;

public final class PaymentCancelledException extends CancellationException {}
