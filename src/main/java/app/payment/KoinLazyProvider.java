/*
 * Zero-argument function that looks up a dependency each time invoke runs, taking the type from
 * mode and the Koin scope from the component. Modes 0, 3 and any unlisted value resolve ApiClient,
 * while modes 1 and 2 resolve CoreService. Nothing is stored here, so every call repeats the
 * lookup, and whether the same instance comes back depends on how Koin defines that type.
 */
package app.payment;

import api.ApiClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import services.CoreService;

public final class KoinLazyProvider extends Lambda implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 3 behave like 0.
     */
    public final int mode;
    public final KoinComponent component;

    public KoinLazyProvider(KoinComponent koinComponent, int mode) {
        super(0);
        this.mode = mode;
        this.component = koinComponent;
    }

    // Resolves the selected dependency from the component's own scope, or from the root scope.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                KoinComponent koinComponent = this.component;
                // A scope component carries its own scope, which can see definitions scoped to it;
                // any other component falls back to the root scope from SdkUtils.rootScopeOf.
                if (koinComponent instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                }
                // Qualifier and parameters are passed as null, so only the unqualified definition
                // of the type is found, and Koin throws if there is none.
                return SdkUtils.rootScopeOf(koinComponent).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            }
            case 1: {
                KoinComponent koinComponent = this.component;
                if (koinComponent instanceof KoinScopeComponent) {
                    // Same scope choice as case 0, but resolving CoreService.
                    return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
                }
                return SdkUtils.rootScopeOf(koinComponent).get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            }
            case 2: {
                KoinComponent koinComponent = this.component;
                if (koinComponent instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
                }
                return SdkUtils.rootScopeOf(koinComponent).get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            }
            case 3: {
                KoinComponent koinComponent = this.component;
                if (koinComponent instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                }
                return SdkUtils.rootScopeOf(koinComponent).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            }
            default: {
                KoinComponent koinComponent = this.component;
                if (koinComponent instanceof KoinScopeComponent) {
                    return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                }
                return SdkUtils.rootScopeOf(koinComponent).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            }
        }
    }
}
