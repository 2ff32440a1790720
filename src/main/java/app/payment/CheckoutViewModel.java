/*
 * View model that passes most of its collaborators to BaseCheckoutViewModel and keeps a token
 * store, a saved-payment use case and an event logger for itself.
 */
package app.payment;

public final class CheckoutViewModel extends BaseCheckoutViewModel {
    /**
     * Mutable and starts null, because the constructor does not set it.
     */
    public String token;
    /**
     * Despite its name, holds the SavedPaymentHandleUseCase argument.
     */
    public final SavedPaymentHandleUseCase repository;
    /**
     * Holds the eventLogger argument.
     */
    public final PaymentRepositoryViewModel eventTracker;
    public final TokenStore tokenStore;

    public CheckoutViewModel(PaymentRepository paymentRepository, DependencyBundle dependencyBundle, ScreenManager screenManager, CustomerFlowProvider savedPaymentMethodFlow, MetadataFlowUseCase savedStateHandle, OwnerStore ownerStore, PaymentClient paymentClient, FontPathLoader fontLoader, ScopeRegistry scopeRegistry, TokenStore tokenStore, SavedPaymentHandleUseCase savedPaymentHandleUseCase, PaymentRepositoryViewModel eventLogger) {
        super(paymentRepository, savedPaymentMethodFlow, dependencyBundle, screenManager, savedStateHandle, ownerStore, scopeRegistry);
        this.tokenStore = tokenStore;
        this.repository = savedPaymentHandleUseCase;
        this.eventTracker = eventLogger;
    }
}
