package app.payment;

/** Processes a payment through the API, with its retry policy and action dispatcher. */
public final class PaymentProcessor {
    public final api.ApiClient apiClient;
    public final RetryPolicy retryPolicy;
    public final ActionDispatcher actionDispatcher;

    public PaymentProcessor(api.ApiClient apiClient, RetryPolicy retryPolicy, ActionDispatcher actionDispatcher) {
        this.apiClient = apiClient;
        this.retryPolicy = retryPolicy;
        this.actionDispatcher = actionDispatcher;
    }
}
