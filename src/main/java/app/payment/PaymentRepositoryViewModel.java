/*
 * Builds the flow that tracks a payment for one order. observePayment feeds the repository's
 * stored data through a per-order request lambda and maps errors. It then logs each value, catches
 * failures, and moves upstream work onto the injected dispatcher before wrapping the result.
 */
package app.payment;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

public final class PaymentRepositoryViewModel extends SdkUtils {
    public final PaymentDependencies repository;
    public final PaymentActionHandler mapper;
    public final PrimerErrorHandler dispatcher;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public PaymentRepositoryViewModel(
            PaymentDependencies repository,
            PaymentActionHandler mapper,
            PrimerErrorHandler dispatcher,
            kotlinx.coroutines.CoroutineDispatcher scope
    ) {
        this.repository = repository;
        this.mapper = mapper;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }

    public final Flow observePayment(PaymentRequestParams paymentRequestParams) {
        // The cast accepts only OrderInfoParams; any other PaymentRequestParams fails with
        // ClassCastException.
        OrderInfoParams request = (OrderInfoParams) paymentRequestParams;
        PaymentDependencies repository = this.repository;
        String configId = request.configId;
        String orderId = request.orderId;
        Objects.requireNonNull(repository);
        // transformLatest and mapLatest cancel the work for an earlier stored value when a newer
        // one arrives, so only the latest load's request runs to completion.
        Flow storage = kotlinx.coroutines.flow.FlowKt.mapLatest(
                kotlinx.coroutines.flow.FlowKt.transformLatest(
                        repository.storage.load(),
                        new PaymentRequestSuspendLambda(
                                null,
                                repository,
                                configId,
                                orderId,
                                0
                        )),
                new PaymentErrorLambda(repository, null, 5));

        Flow logger = kotlinx.coroutines.flow.FlowKt.onEach(
                storage,
                new PaymentFlowLambda(this, request, null));

        // flowOn moves everything above it, including the catch, onto scope; collecting the
        // returned wrapper still runs in the collector's context.
        logger = kotlinx.coroutines.flow.FlowKt.flowOn(FlowCatch.catchFlow(logger, new TransactionCloseAction(this, null, 0)), scope);

        return new SuspendingFlowWrapper(logger);
    }
}
