/*
 * Picks the payment method class from config.type: the test type named in the check gets its own
 * class, and every other type gets the default one. executor must be a CheckoutHandler or the cast
 * throws.
 */
package app.payment;

import api.ApiClient;
import app.util.NullSafeEquals;
import types.PaymentMethodType;

public final class PaymentFlowFactory implements PaymentMethodFactory {
    @Override
    public final PaymentMethod create(ApiClient apiClient, PaymentMethodConfigDataResponse config, PaymentHandler executor) {
        return NullSafeEquals.equal(config.type, PaymentMethodType.PRIMER_TEST_KLARNA.name()) ? new KlarnaTestPaymentMethod((CheckoutHandler) executor, apiClient, config) : new DefaultPaymentMethod((CheckoutHandler) executor, apiClient, config);
    }
}
