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
     * The params must be a CustomerLookupParams, or the cast throws ClassCastException. The lookup
     * action and the continuation step are combined, and errors are routed through ErrorMapper.
     */
    public final kotlinx.coroutines.flow.Flow observeCustomer(PaymentRequestParams paymentRequestParams) {
        CustomerLookupParams lookupParams = (CustomerLookupParams) paymentRequestParams;
        ActionSuspendLambda action = new ActionSuspendLambda(this, lookupParams, null, 1);
        yq.f1_2 suspendingFlow = new yq.f1_2<>(action);
        TaskContinuation taskContinuation = new TaskContinuation(lookupParams, this, null, 0);
        return ShareUtils.catchingFlow(new yq.s_2(taskContinuation, suspendingFlow), new ErrorMapper(this, 0));
    }
}
