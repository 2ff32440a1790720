/*
 * Function of two arguments that ignores both its scope and parameters and builds a new
 * BillingAddress from the captured AddressSource on every call.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BillingAddressFactory extends Lambda implements Function2 {
    public final AddressSource dependency;

    public BillingAddressFactory(AddressSource addressSource) {
        super(2);
        this.dependency = addressSource;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new BillingAddress(this.dependency);
    }
}
