/*
 * Suspend lambda with three behaviours chosen by kind, each acting on a subject and an argument
 * fixed at construction. Kind 0 logs the method id of a submission marked for storing, kind 1
 * copies device identifiers, the product id and the currency code into a params builder, and any
 * other kind calls the subject function with the argument. invoke always builds a new copy through
 * create and runs it once.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int kind;
    public final Object subject;
  public final Object argument;

  public TaskContinuation(Object subject, Object argument, Continuation continuation, int kind) {
      super(2, continuation);
    this.kind = kind;
    this.subject = subject;
    this.argument = argument;
  }

    @Override
    public final Object invokeSuspend(Object obj) {
    switch (this.kind) {
      case 0:
        ResultKt.throwOnFailure(obj);
        // Nothing is logged unless the submission asks to store the payment method.
        if (((PaymentSubmission) this.subject).storePaymentMethod) {
          ((CustomerFlowProvider) this.argument).logger.log(new LogEvent(((PaymentSubmission) this.subject).methodId));
        }
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(obj);
        PaymentParamsBuilder paymentParamsBuilder = (PaymentParamsBuilder) this.subject;
        // A null builder is allowed and makes this step do nothing.
        if (paymentParamsBuilder != null) {
          DeviceIdentifiers deviceIdentifiers = (DeviceIdentifiers) this.argument;
          paymentParamsBuilder.put("mx", deviceIdentifiers.mx);
          paymentParamsBuilder.put("mnc", deviceIdentifiers.mnc);
          paymentParamsBuilder.put("mcc", deviceIdentifiers.mcc);
          paymentParamsBuilder.put("hashedIdentifier", deviceIdentifiers.hashedIdentifier);
          PaymentMethodOptions paymentMethodOptions = paymentParamsBuilder.config.options;
          String str = null;
          if (paymentMethodOptions != null) {
            str = paymentMethodOptions.productId;
          }
          // productId falls back to an empty string when options or its productId is null; for
          // example, null options give productId "".
          paymentParamsBuilder.put("productId", str == null ? "" : str);
          // The currency code comes from the builder's own settings, not from the device
          // identifiers.
          paymentParamsBuilder.put("currencyCode", paymentParamsBuilder.settings.currency.getCode());
        }
        return Unit.INSTANCE;
      default:
        ResultKt.throwOnFailure(obj);
        ((Function1) this.subject).invoke(this.argument);
        return Unit.INSTANCE;
    }
  }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
    switch (this.kind) {
      case 0:
        // create ignores its first argument; the new continuation takes only the subject, argument
        // and kind from this one.
        return new TaskContinuation((PaymentSubmission) this.subject, (CustomerFlowProvider) this.argument, continuation, 0);
      case 1:
        return new TaskContinuation((PaymentParamsBuilder) this.subject, (DeviceIdentifiers) this.argument, continuation, 1);
      default:
        return new TaskContinuation((Function1) this.subject, this.argument, continuation, 2);
    }
  }

    @Override
    public final Object invoke(Object obj, Object completion) {
    switch (this.kind) {
      case 0:
        // All three kinds resume the same way, and the value passed in is never read.
        return ((TaskContinuation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((TaskContinuation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((TaskContinuation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
  }
}
