/*
 * Action that wraps one SetPaymentMethodRequestDataParams and passes null to ActionBase. Equality
 * and hashing depend on params alone, and toString prints SetPaymentMethod(params=...).
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class SetPaymentMethodAction extends ActionBase {
    public final SetPaymentMethodRequestDataParams params;
    public final static ParamsFactory DEFAULT_PARAMS;

    public SetPaymentMethodAction(SetPaymentMethodRequestDataParams SetPaymentMethodRequestDataParams) {
        super(null);
        this.params = SetPaymentMethodRequestDataParams;
    }

    @Override
    public final boolean equals(Object Object) {
        if (this == Object) {
            return true;
        } else if (!(Object instanceof SetPaymentMethodAction)) {
            return false;
        } else {
            SetPaymentMethodAction SetPaymentMethodAction = (SetPaymentMethodAction)Object;
            if (!Intrinsics.areEqual(this.params, SetPaymentMethodAction.params)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // params must be non-null for hashing, while equals accepts null through areEqual.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = SdkUtils.toStringBuilder("SetPaymentMethod(params=");
        builder.append(this.params);
        builder.append(')');
        return builder.toString();
    }

    static {
        // Factory instance created once at class initialisation.
        DEFAULT_PARAMS = new IndexedParamsFactory(2);
    }
}
