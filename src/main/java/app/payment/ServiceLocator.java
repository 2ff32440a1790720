/*
 * Lazy provider that resolves a dependency for a Koin component, selected by kind. Kinds 0 and 1
 * both return the AppTheme, and any other value returns the ActionDispatcher. A component that is
 * also a KoinScopeComponent is served from its own scope; any other component is served from the
 * root scope of its Koin instance.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import ui.theme.AppTheme;

public final class ServiceLocator extends Lambda implements Function0 {
    public final KoinComponent component;
    public final int kind;

    public ServiceLocator(KoinComponent koinComponent, int kind) {
        super(0);
        // kind is stored once and chooses which type every later invoke call resolves.
        this.kind = kind;
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent3;
        // Cases 0 and 1 perform identical AppTheme lookups, so either value gives the same result.
        switch (this.kind) {
            case 0:
                koinComponent3 = this.component;
                {
                    // Example: for an Activity-bound KoinScopeComponent the theme comes from that
                    // component's scope; for a plain KoinComponent it comes from getKoin()'s root
                    // scope.
                    return (koinComponent3 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent3).getScope().get(Reflection.getOrCreateKotlinClass(AppTheme.class), null, null) : koinComponent3.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppTheme.class), null, null));
                }
            case 1:
                koinComponent3 = this.component;
                {
                    return (koinComponent3 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent3).getScope().get(Reflection.getOrCreateKotlinClass(AppTheme.class), null, null) : koinComponent3.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppTheme.class), null, null));
                }
            default:
                koinComponent3 = this.component;
                {
                    // Any kind other than 0 or 1, for example 2 or -1, ends here and resolves
                    // ActionDispatcher with the same scope-or-root rule.
                    return (koinComponent3 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent3).getScope().get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null) : koinComponent3.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null));
                }
        }
    }
}
