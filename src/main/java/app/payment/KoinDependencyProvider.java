/*
 * A zero-argument function that looks up one dependency from Koin each time it is invoked. Which
 * type it asks for depends on the variant number fixed at construction. Variants 0 and 1 yield
 * ApiClient; 2 through 5 and 7 yield CoreService; 6 yields InjectedService; and every other
 * number, negative ones included, yields ScopedService. The class is given through
 * Reflection.getOrCreateKotlinClass. Nothing is cached here, so every call performs a fresh
 * lookup.
 */
package app.payment;

import api.ApiClient;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import services.CoreService;

public final class KoinDependencyProvider extends Lambda implements Function0 {
    /**
     * Picks the type that invoke looks up; the value is checked only in the switch, never
     * validated.
     */
    public final int variant;
    /**
     * Supplies the lookup scope: its own scope when it is a KoinScopeComponent, otherwise the root
     * scope of its Koin instance.
     */
    public final KoinComponent component;

    public KoinDependencyProvider(KoinComponent koinComponent, int variant) {
        super(0);
        this.variant = variant;
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        // Each variant resolves its dependency from the component's own scope if it has one, else from the root scope
        switch (this.variant) {
            // Looks up ApiClient; case 1 repeats exactly the same lookup.
            case 0: {
                KoinComponent koinComponent = this.component;
                // Both branches pass a null qualifier and null parameters, so the unqualified
                // binding of the class is the one returned.
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            }
            case 1: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            }
            // Looks up CoreService; cases 3, 4, 5 and 7 perform this identical lookup.
            case 2: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            }
            case 3: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            }
            case 4: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            }
            case 5: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            }
            // The only variant that asks for InjectedService.
            case 6: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(InjectedService.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedService.class), null, null);
            }
            case 7: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoreService.class), null, null);
            }
            // Any variant not listed above, such as 8 or -1, resolves ScopedService.
            default: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(ScopedService.class), null, null)
                        : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ScopedService.class), null, null);
            }
        }
    }
}
