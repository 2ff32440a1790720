/*
 * Builds the order-info flow: it observes the repository's data source, runs the order-info step
 * on each value with transformLatest, dropping work for superseded values, and moves upstream work
 * onto the injected dispatcher.
 */
package app.payment;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

public final class PaymentFlowUseCase extends SdkUtils {

    public final PaypalOrderInfoRepository repository;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public PaymentFlowUseCase(PaypalOrderInfoRepository repository, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    public final Flow buildFlow(PaymentRequestParams paymentRequestParams) {
        // Params of any other type fail with ClassCastException.
        PaypalOrderInfoParams paypalOrderInfoParams = (PaypalOrderInfoParams) paymentRequestParams;
        PaypalOrderInfoRepository repository = this.repository;
        Objects.requireNonNull(repository);
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.transformLatest(repository.dataSource.observe(), new PaypalOrderInfoStep(null, repository, paypalOrderInfoParams, 0)), this.dispatcher);
    }
}
