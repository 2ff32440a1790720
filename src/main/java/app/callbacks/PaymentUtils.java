/*
 * Static helpers that register a concatenated name with a ConfigurableProvider, map a payment type
 * code to a label, and wrap an AppComponent binding in a caching provider.
 */
package app.callbacks;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentUtils {

    public static StringBuilder appendAndAddAlgorithm(
            StringBuilder builder,
            String first,
            String second,
            ConfigurableProvider provider,
            String key) {
        builder.append(first)
                .append(second);
        provider.addAlgorithm(key, builder.toString());
        // Returns a new empty builder and leaves the given one untouched. For example, an empty
        // builder with "a" and "b" registers "ab" under key.
        return new StringBuilder();
    }

    public static String getPaymentMethodName(int type) {
        if (type == 1) return "PayPal";
        if (type == 2) return "Klarna";
        if (type == 3) return "DirectDebit";
        if (type == 4) return "Apaya";
        if (type == 5) return "Generic";
        // Any code outside 1 to 5, such as 0 or 6, yields the four-letter string "null", not a
        // null reference.
        return "null";
    }

    public static Provider createComponentProvider(
            AppComponent component,
            int id) {
        // DoubleCheck.provider makes get() return the instance created on the first call for every
        // later call.
        return DoubleCheck.provider(
                new AppComponent.SwitchingProvider<>(component, id));
    }
}
