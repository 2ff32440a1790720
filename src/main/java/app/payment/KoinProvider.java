/*
 * Lambda that fetches a dependency from Koin, with kind choosing which type. When the component is
 * a KoinScopeComponent, each branch resolves against that component's own scope. Otherwise it
 * resolves against the scope returned by SdkUtils.getRootScope2. Every lookup passes a null
 * qualifier and null parameters, so it matches the unqualified definition of the requested class.
 */
package app.payment;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class KoinProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 0, 1 and any value other than 2 to 4 resolve up.g_2. Kinds 2 and 3 resolve hp.a_2, and
     * kind 4 resolves InjectedService.
     */
    public final int kind;
    public final KoinComponent component;

    public KoinProvider(KoinComponent koinComponent, int kind) {
        super(0);
        this.kind = kind;
        this.component = koinComponent;
    }

    /**
     * Resolution happens anew on each invoke, and the lambda keeps no reference to the result.
     * Whether the same instance comes back each time depends on how the type is declared in the
     * Koin container.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(up.g_2.class), null, null) : SdkUtils.getRootScope2(koinComponent).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(up.g_2.class), null, null);
            }
            case 1: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(up.g_2.class), null, null) : SdkUtils.getRootScope2(koinComponent).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(up.g_2.class), null, null);
            }
            case 2: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(hp.a_2.class), null, null) : SdkUtils.getRootScope2(koinComponent).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(hp.a_2.class), null, null);
            }
            case 3: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(hp.a_2.class), null, null) : SdkUtils.getRootScope2(koinComponent).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(hp.a_2.class), null, null);
            }
            case 4: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InjectedService.class), null, null) : SdkUtils.getRootScope2(koinComponent).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InjectedService.class), null, null);
            }
            default: {
                KoinComponent koinComponent = this.component;
                return koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(up.g_2.class), null, null) : SdkUtils.getRootScope2(koinComponent).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(up.g_2.class), null, null);
            }
        }
    }
}
