/*
 * Immutable value object bundling an integer environment code, a list of payment methods, an
 * optional client session and a list of checkout modules. Equality compares every field. hashCode
 * folds the fields in declaration order with multiplier 31. toString renders the environment
 * through EnvironmentNames instead of printing the raw number.
 */
package app.payment;

import java.util.List;

public final class Configuration2 {


    public final int environment;

    public final List paymentMethods;

    public final ClientSession clientSession;

    public final List checkoutModules;


    public Configuration2(int environment, List paymentMethods, ClientSession clientSession,
                          List checkoutModules) {


        this.environment = environment;
        this.paymentMethods = paymentMethods;
        this.clientSession = clientSession;
        this.checkoutModules = checkoutModules;
    }

    @Override
    public final int hashCode() {
        // Fold order is environment, paymentMethods, clientSession, checkoutModules. Only
        // clientSession is null-guarded here, adding 0 when absent. checkoutModules is
        // dereferenced directly, so it must be non-null for hashing.
        int i = r.a0_2.b(environment) * 31;
        int methodsHash = i2.t0_2.b(this.paymentMethods, i, 31);
        ClientSession clientSession = this.clientSession;
        int i1 = (methodsHash + (clientSession == null ? 0 : clientSession.hashCode())) * 31;
        return checkoutModules.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return a5.e_2.b(SdkUtils.newBuilder("Configuration(environment=")
                .append(subscription.EnvironmentNames.toName(environment)).append(", paymentMethods=").append(paymentMethods)
                .append(", clientSession=").append(clientSession).append(", checkoutModules="), checkoutModules, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Configuration2)) {
            return false;
        }
        Configuration2 other = (Configuration2) o;
        // The environment is a primitive int and is compared with !=. The remaining fields go
        // through null-safe areEqual.
        if (environment != other.environment) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(paymentMethods, other.paymentMethods)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(clientSession, other.clientSession)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(checkoutModules, other.checkoutModules)) {
            return false;
        }
        return true;
    }


}
