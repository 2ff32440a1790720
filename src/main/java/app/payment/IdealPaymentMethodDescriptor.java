/*
 * Describes one payment method with a fixed type string, a single request handler bound to this
 * descriptor, a bank-selection fragment behaviour and kind 1.
 */
package app.payment;

import java.util.Collections;
import java.util.List;

import app.api.ApiClient;

public final class IdealPaymentMethodDescriptor extends PaymentMethodDescriptor {

    public final ApiClient apiClient;
    public final String type;
    public final ActionHolder behaviour;
    public final List handlers;
    public final int kind;

    public IdealPaymentMethodDescriptor(ApiClient apiClient, PaymentMethodCheckerRegistry checkerRegistry, DescriptorDependencies dependencies) {
        super(dependencies);
        this.apiClient = apiClient;
        this.type = "IDEAL";
        // The behaviour wraps a factory for the bank-selection fragment built with variant 4,
        // flagged true.
        this.behaviour = new ActionHolder(new FragmentFactoryFunction(IdealBankSelectionFragment.Companion, 4), true);
        // An immutable one-element list; the handler receives this descriptor before kind is
        // assigned.
        this.handlers = Collections.singletonList(new BaseRequestHandler(this));
        this.kind = 1;
    }

    @Override
    public final List getHandlers() {
        return this.handlers;
    }

    /**
     * Only drop-in mode is supported, so the method cannot be offered in other checkout modes.
     */
    @Override
    public final List getSupportedModes() {
        return Collections.singletonList(CheckoutMode.DROP_IN);
    }

    @Override
    public final PaymentMethodBehaviour getBehaviour() {
        return this.behaviour;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final ApiClient getApiClient() {
        return this.apiClient;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
