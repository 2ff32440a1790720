/*
 * Continuation frame for PaymentMethodFlowCollector.emit: it stores the value it is resumed with
 * and re-enters emit with itself, so a suspended emit can carry on.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationDelegate extends ContinuationImpl {
  public Object result;
  public int label;
  public final PaymentMethodFlowCollector collector;

  public ContinuationDelegate(PaymentMethodFlowCollector paymentMethodFlowCollector, Continuation continuation) {
    super(continuation);
    this.collector = paymentMethodFlowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this frame as a resumption, the convention Kotlin suspend state
    // machines use to continue with an existing frame instead of starting a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
