package app.payment;

public final class CustomerFlowProvider extends ShareUtils {
    public final ActionDispatcher logger;
    public final CustomerMapper mapper;
    public final CustomerRepository repository;

    public CustomerFlowProvider(CustomerRepository customerRepository, CustomerMapper customerMapper, ActionDispatcher actionDispatcher) {
        this.repository = customerRepository;
        this.mapper = customerMapper;
        this.logger = actionDispatcher;
    }

    /**
     * The params are the PaymentSubmission whose method id the start step logs when it is to be
     * stored. The lookup action and the start step are combined, and errors are routed through
     * CustomerErrorReporter.
     */
    public final kotlinx.coroutines.flow.Flow observeCustomer(PaymentRequestParams paymentRequestParams) {
        PaymentSubmission lookupParams = (PaymentSubmission) paymentRequestParams;
        ActionSuspendLambda action = new ActionSuspendLambda(this, lookupParams, null, 1);
        kotlinx.coroutines.flow.Flow suspendingFlow = kotlinx.coroutines.flow.FlowKt.flow(action);
        TaskContinuation taskContinuation = new TaskContinuation(lookupParams, this, null, 0);
        return ShareUtils.catchingFlow(kotlinx.coroutines.flow.FlowKt.onStart(suspendingFlow, taskContinuation), new CustomerErrorReporter(this, 0));
    }
}
