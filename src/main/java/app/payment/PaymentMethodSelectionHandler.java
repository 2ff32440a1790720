package app.payment;

import java.util.List;

/**
 * Coroutine step that takes the current descriptors plus the available methods and pushes both
 * into CheckoutState.
 */
public final class PaymentMethodSelectionHandler extends eq.i_2 implements kq.q_2 {
    public final vq.m0_2 dispatcher;
    public final CheckoutState checkoutState;
    public List methods;
    public PaymentDescriptorsHolder selection;

    public PaymentMethodSelectionHandler(CheckoutState checkoutState, vq.m0_2 coroutineScope, cq.d_2 continuation) {
        super(3, continuation);
        this.checkoutState = checkoutState;
        this.dispatcher = coroutineScope;
    }

    /**
     * The method list is posted before any selection, so a selected id always refers to a list
     * that has already been posted.
     */
    @Override
    public final Object q(Object obj) {
        CheckoutEvent action = CheckoutEvent.SELECT_PAYMENT_METHOD;
        zp.m_2.a(obj);
        PaymentDescriptorsHolder selection = this.selection;
        List methods = this.methods;
        this.checkoutState.availableMethods.post(methods);
        // A method is picked from the list only when the input text is empty, the list is
        // non-empty and nothing is selected yet. As a result, the lookup on methods never runs on
        // an empty list.
        int length = this.checkoutState.getInputText().length();
        int zero = 0;
        if ((length == 0 ? 1 : 0) != 0 && !methods.isEmpty() && selection.selectedPaymentMethodDescriptor == null) {
            this.checkoutState.selectMethod(((MethodItem) aq.q_2.t(methods)).methodId);
        }
        this.checkoutState.descriptorsState.post(selection.descriptors);
        PaymentRequestBase paymentMethod = selection.selectedPaymentMethodDescriptor;
        zp.z_2 handled = null;
        // With a selected method, its settings descriptor is applied unless the method type is 1.
        // A type-1 method without a descriptor posts SELECT_PAYMENT_METHOD. handled is always set
        // here, so the fallback post below runs only when no method is selected.
        if (paymentMethod != null) {
            CheckoutState checkout = this.checkoutState;
            checkout.selectedMethodState.post(paymentMethod);
            PaymentFlowItem descriptor = (PaymentFlowItem) aq.q_2.v(paymentMethod.getSettings());
            if (descriptor != null) {
                if ((paymentMethod.getMethodType() != 1 ? 1 : 0) != 0) {
                    checkout.applyFlow(descriptor);
                }
                handled = zp.z_2.a;
            }
            if (handled == null && (paymentMethod.getMethodType() == 1 ? 1 : zero) != 0) {
                checkout.actionState.post(action);
            }
            handled = zp.z_2.a;
        }
        if (handled == null) {
            this.checkoutState.actionState.post(action);
        }
        return zp.z_2.a;
    }

    /**
     * Builds a fresh handler per call, so selection and methods never carry over between
     * emissions, and then runs it at once.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        PaymentDescriptorsHolder holder = (PaymentDescriptorsHolder) obj;
        List list = (List) obj2;
        cq.d_2 continuation = (cq.d_2) obj3;
        PaymentMethodSelectionHandler handler = new PaymentMethodSelectionHandler(this.checkoutState, this.dispatcher, continuation);
        handler.selection = holder;
        handler.methods = list;
        zp.z_2 unit = zp.z_2.a;
        handler.q(unit);
        return unit;
    }
}
