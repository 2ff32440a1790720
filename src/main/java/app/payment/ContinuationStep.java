/*
 * Suspend lambda with five behaviours chosen by kind, each applying one value to an owner object:
 * 0 selects a payment instrument, 1 and 4 replace a list with a response's result, 2 removes items
 * from a cache, and 3 logs a start event. invoke builds a new step for the given value and
 * continuation and runs its invokeSuspend once, so the registered instance only serves as a
 * template. Owner and kind are copied to every new step, and kind 3 carries over the params from
 * its own constructor.
 */
package app.payment;

import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ContinuationStep extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects the branch in invoke, create and invokeSuspend; 0 to 3 have their own branches, and
   * any other value takes the default branch, which casts the owner to ThreeDsDependencies.
   */
  public final int kind;
    public final Object owner;
  /**
   * The value the step acts on; invoke or create sets it right after construction, and the kind 3
   * constructor sets it directly.
   */
  public Object input;

  public ContinuationStep(Object owner, Continuation continuation, int kind) {
    super(2, continuation);
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 3 form: the params become the input and the tracker becomes the owner, so no separate
   * input assignment follows.
   */
  public ContinuationStep(PaymentModuleParams paymentModuleParams, PaymentSessionTracker paymentSessionTracker, Continuation continuation) {
    super(2, continuation);
    this.kind = 3;
    this.input = paymentModuleParams;
    this.owner = paymentSessionTracker;
  }

    @Override
    public final Object invoke(Object obj, Object completion) {
    switch (this.kind) {
      case 0: {
        PaymentInstrument paymentInstrument = (PaymentInstrument) obj;
        Continuation continuation = (Continuation) completion;
        ContinuationStep continuationStep = new ContinuationStep((InstrumentSelectionController) this.owner, continuation, 0);
        continuationStep.input = paymentInstrument;
        return continuationStep.invokeSuspend(Unit.INSTANCE);
      }
      case 1: {
        RetailOutletResultDataResponse retailOutletResultDataResponse = (RetailOutletResultDataResponse) obj;
        Continuation continuation = (Continuation) completion;
        ContinuationStep continuationStep = new ContinuationStep((RetailOutletRepository) this.owner, continuation, 1);
        continuationStep.input = retailOutletResultDataResponse;
        return continuationStep.invokeSuspend(Unit.INSTANCE);
      }
      case 2: {
        List list = (List) obj;
        Continuation continuation = (Continuation) completion;
        ContinuationStep continuationStep = new ContinuationStep((CacheRepository) this.owner, continuation, 2);
        continuationStep.input = list;
        return continuationStep.invokeSuspend(Unit.INSTANCE);
      }
      case 3:
        // For kind 3 the first argument is not read; create copies this step's params and tracker
        // instead.
        return ((ContinuationStep) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      default: {
        IssuingBankResponse issuingBankResponse = (IssuingBankResponse) obj;
        Continuation continuation = (Continuation) completion;
        ContinuationStep continuationStep = new ContinuationStep((ThreeDsDependencies) this.owner, continuation, 4);
        continuationStep.input = issuingBankResponse;
        return continuationStep.invokeSuspend(Unit.INSTANCE);
      }
    }
  }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
    switch (this.kind) {
      case 0: {
        ContinuationStep continuationStep = new ContinuationStep((InstrumentSelectionController) this.owner, continuation, 0);
        continuationStep.input = obj;
        return continuationStep;
      }
      case 1: {
        ContinuationStep continuationStep = new ContinuationStep((RetailOutletRepository) this.owner, continuation, 1);
        continuationStep.input = obj;
        return continuationStep;
      }
      case 2: {
        ContinuationStep continuationStep = new ContinuationStep((CacheRepository) this.owner, continuation, 2);
        continuationStep.input = obj;
        return continuationStep;
      }
      case 3:
        return new ContinuationStep((PaymentModuleParams) this.input, (PaymentSessionTracker) this.owner, continuation);
      default: {
        ContinuationStep continuationStep = new ContinuationStep((ThreeDsDependencies) this.owner, continuation, 4);
        continuationStep.input = obj;
        return continuationStep;
      }
    }
  }

    @Override
    public final Object invokeSuspend(Object obj) {
    switch (this.kind) {
      case 0: {
        // Rethrows if the resumption value carries a failure, before any state is changed.
        ResultKt.throwOnFailure(obj);
        PaymentInstrument paymentInstrument = (PaymentInstrument) this.input;
        SelectedStateHolder selectedStateHolder = ((InstrumentSelectionController) this.owner).selectedState;
        Objects.requireNonNull(selectedStateHolder);
        // The holder is updated before the selection handler is called.
        selectedStateHolder.selected = paymentInstrument;
        ((InstrumentSelectionController) this.owner).selectionHandler.handle(paymentInstrument);
        return Unit.INSTANCE;
      }
      case 1: {
        ResultKt.throwOnFailure(obj);
        RetailOutletResultDataResponse retailOutletResultDataResponse = (RetailOutletResultDataResponse) this.input;
        ItemListSource itemListSource = ((RetailOutletRepository) this.owner).itemSource;
        List list = retailOutletResultDataResponse.result;
        Objects.requireNonNull(itemListSource);
        // Clearing first leaves the list holding exactly the response's result; for example, old
        // [a, b] with result [c] becomes [c].
        itemListSource.items.clear();
        itemListSource.items.addAll(list);
        return Unit.INSTANCE;
      }
      case 2: {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.input;
        ItemCache itemCache = ((CacheRepository) this.owner).cache;
        // A null list is treated as empty, so removeAll removes nothing instead of failing.
        List items = list == null ? EmptyList.INSTANCE : list;
        Objects.requireNonNull(itemCache);
        // removeAll drops every cached element equal to any given item, duplicates included.
        itemCache.items.removeAll(items);
        return Unit.INSTANCE;
      }
      case 3:
        ResultKt.throwOnFailure(obj);
        // The start event is logged only when the params ask for it; otherwise this step does
        // nothing.
        if (((PaymentModuleParams) this.input).sendStartEvent) {
          PaymentSessionTracker paymentSessionTracker = (PaymentSessionTracker) this.owner;
          String str = paymentSessionTracker.session.details.identifier;
          if (str == null) {
            // A missing session identifier is logged as an empty string rather than null.
            str = "";
          }
          paymentSessionTracker.logger.log(new LogEvent(str));
        }
        return Unit.INSTANCE;
      default: {
        ResultKt.throwOnFailure(obj);
        IssuingBankResponse issuingBankResponse = (IssuingBankResponse) this.input;
        ObservableListSource observableListSource = ((ThreeDsDependencies) this.owner).transactionFactory;
        List list = issuingBankResponse.result;
        Objects.requireNonNull(observableListSource);
        // The same in-place replacement as kind 1, applied to the ThreeDsDependencies list source.
        observableListSource.items.clear();
        observableListSource.items.addAll(list);
        return Unit.INSTANCE;
      }
    }
  }
}
