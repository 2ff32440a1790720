/*
 * Suspend lambda merging three actions, chosen by variant. Variant 0 hands a Throwable to a
 * payment view model's dispatcher. Variant 1 logs a configuration error and reports it through the
 * headless component's error handler. Variant 2 signals the ThreeDsViewModel that the transaction
 * closed, then closes the transaction. invoke builds a fresh instance with the same owner for each
 * call and runs it through run and invokeSuspend.
 */
package app.payment;

import com.albedor.threeds.sdk.api.transaction.Transaction;

public final class TransactionCloseAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * For variants 0 and 1, subject holds the Throwable, which invoke sets after construction; for
     * variant 2 it holds the view model.
     */
    public Object subject;
    public final Object owner;
    // Selects which of the three merged actions this instance runs.
    public final int variant;

    public TransactionCloseAction(ThreeDsViewModel viewModel, Transaction transaction, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.variant = 2;
        this.subject = viewModel;
        this.owner = transaction;
    }

    public TransactionCloseAction(SdkUtils owner, kotlin.coroutines.Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        // This constructor leaves subject null; invoke fills it in before the body runs.
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 read only the second argument, as the Throwable, and the third,
                // as the continuation. Variant 2 reads only the continuation.
                TransactionCloseAction transactionCloseAction = new TransactionCloseAction((PaymentRepositoryViewModel) this.owner, (kotlin.coroutines.Continuation) o2, 0);
                transactionCloseAction.subject = (Throwable) o1;
                return transactionCloseAction.run(kotlin.Unit.INSTANCE);
            case 1:
                TransactionCloseAction transactionCloseAction2 = new TransactionCloseAction((HeadlessCheckoutComponent) this.owner, (kotlin.coroutines.Continuation) o2, 1);
                transactionCloseAction2.subject = (Throwable) o1;
                return transactionCloseAction2.run(kotlin.Unit.INSTANCE);
            default:
                return new TransactionCloseAction((ThreeDsViewModel) this.subject, (Transaction) this.owner, (kotlin.coroutines.Continuation) o2).run(kotlin.Unit.INSTANCE);
        }
    }

    public final Object run(Object obj) {
        return invokeSuspend(obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                ((PaymentRepositoryViewModel) this.owner).dispatcher.handleError((Throwable) this.subject, 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable error = (Throwable) this.subject;
                ((AnalyticsLogger) ((HeadlessCheckoutComponent) this.owner).logger).error("Failed to initialise due to a configuration missing. Please ensure that you have called PrimerHeadlessUniversalCheckout start method and you have received onClientSessionSetupSuccessfully callback before calling this method.", error);
                ((HeadlessCheckoutComponent) this.owner).errorHandler.handleError(error, 5);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                ((ThreeDsViewModel) this.subject).transactionClosed.postValue(kotlin.Unit.INSTANCE);
                ((Transaction) this.owner).close();
                return kotlin.Unit.INSTANCE;
        }
    }
}
