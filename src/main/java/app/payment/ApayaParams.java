/*
 * Describes a payment method that carries only a web view title. The type name, the enabled flag
 * and the billing object are all set in the constructor and never change afterwards. Equality and
 * hashing use the title alone. Two instances with the same title are therefore equal even though
 * each builds its own ModuleRegistrar.
 */
package app.payment;

import app.util.NullSafeEquals;
import paymentmethods.PaymentMethodType;

public final class ApayaParams implements PaymentMethod {

    public final ModuleRegistrar billingVm;
    public final boolean enabled;

    public final String type;

    public final String webViewTitle;

    public ApayaParams(String webViewTitle) {
        this.webViewTitle = webViewTitle;
        this.type = PaymentMethodType.APAYA.name();
        this.enabled = true;
        // The registrar receives this instance and the number 1; getBillingVm returns this same
        // object on every call.
        this.billingVm = new ModuleRegistrar(this, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApayaParams) || !NullSafeEquals.areEqual(this.webViewTitle, ((ApayaParams) obj).webViewTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final TokenizationCallback getBillingVm() {
        return this.billingVm;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.webViewTitle.hashCode();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Apaya(webViewTitle=");
        return builder.append(this.webViewTitle).append(')').toString();
    }
}
