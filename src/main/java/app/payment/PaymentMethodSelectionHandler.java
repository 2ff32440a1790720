/*
 * Coroutine step that takes a selection holder and a list of available methods and pushes them
 * into a shared CheckoutState. d binds a fresh handler to the same state and dispatcher, stores
 * the two inputs and runs q at once. q posts the methods and descriptors and may pick the first
 * method. It then either applies the selected method's first flow item or posts
 * SELECT_PAYMENT_METHOD.
 */
package app.payment;

import java.util.List;

public final class PaymentMethodSelectionHandler extends eq.i_2 implements kotlin.jvm.functions.Function3 {
    public final vq.m0_2 dispatcher;
    public final CheckoutState checkoutState;
    public List methods;
    public PaymentDescriptorsHolder selection;

    public PaymentMethodSelectionHandler(CheckoutState checkoutState, vq.m0_2 coroutineScope, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.checkoutState = checkoutState;
        this.dispatcher = coroutineScope;
    }

    @Override
    public final Object q(Object obj) {
        CheckoutEvent action = CheckoutEvent.SELECT_PAYMENT_METHOD;
        // A failed result passed in is rethrown here, before any state is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        PaymentDescriptorsHolder selection = this.selection;
        List methods = this.methods;
        this.checkoutState.availableMethods.post(methods);
        int length = this.checkoutState.getInputText().length();
        int zero = 0;
        // The first listed method is auto-selected only when the input text is empty, the list is
        // not empty and no descriptor is selected yet.
        if ((length == 0 ? 1 : 0) != 0 && !methods.isEmpty() && selection.selectedPaymentMethodDescriptor == null) {
            this.checkoutState.selectMethod(((MethodItem) kotlin.collections.CollectionsKt.first(methods)).methodId);
        }
        this.checkoutState.descriptorsState.post(selection.descriptors);
        PaymentRequestBase paymentMethod = selection.selectedPaymentMethodDescriptor;
        kotlin.Unit handled = null;
        if (paymentMethod != null) {
            CheckoutState checkout = this.checkoutState;
            checkout.selectedMethodState.post(paymentMethod);
            PaymentFlowItem descriptor = (PaymentFlowItem) kotlin.collections.CollectionsKt.firstOrNull(paymentMethod.getSettings());
            if (descriptor != null) {
                // Method type 1 never applies a flow, and any other type applies its first
                // settings entry. Either way, a present entry marks the call as handled.
                if ((paymentMethod.getMethodType() != 1 ? 1 : 0) != 0) {
                    checkout.applyFlow(descriptor);
                }
                handled = kotlin.Unit.INSTANCE;
            }
            // A type-1 method with no settings entries posts SELECT_PAYMENT_METHOD, and any
            // selected method then counts as handled.
            if (handled == null && (paymentMethod.getMethodType() == 1 ? 1 : zero) != 0) {
                checkout.actionState.post(action);
            }
            handled = kotlin.Unit.INSTANCE;
        }
        // Reached only when no method is selected, so the select action is posted.
        if (handled == null) {
            this.checkoutState.actionState.post(action);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object completion) {
        PaymentDescriptorsHolder holder = (PaymentDescriptorsHolder) obj;
        List list = (List) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // Each call gets its own handler, so the inputs stored below are never shared between
        // calls.
        PaymentMethodSelectionHandler handler = new PaymentMethodSelectionHandler(this.checkoutState, this.dispatcher, continuation);
        handler.selection = holder;
        handler.methods = list;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.q(unit);
        return unit;
    }
}
