/*
 * Configures a dependency-injection module when invoked with it: declares a scope named
 * "BANK_SELECTOR_SCOPE" whose contents come from BankSelectorScope.INSTANCE, then registers two
 * root-scope factory definitions, one building BankSelectionRepository and one building
 * ScopedPaymentSession, each through its own singleton definition lambda.
 */
package app.payment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BankSelectorModule extends Lambda implements Function1 {
    public static final BankSelectorModule INSTANCE = new BankSelectorModule();

    public BankSelectorModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // The scope block must be attached to this same module, so the module cast above must
        // succeed or a ClassCastException ends the setup.
        module.scope(QualifierKt.named("BANK_SELECTOR_SCOPE"), BankSelectorScope.INSTANCE);
        BankSelectionRepositoryDefinition firstDefinition = BankSelectionRepositoryDefinition.INSTANCE;
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
        // A Factory kind makes the container build a fresh instance on every resolution instead of
        // caching one.
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // No qualifier and an empty list of secondary types, so the repository is resolved by its
        // class alone.
        ShareUtils.registerFactory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BankSelectionRepository.class), null, firstDefinition, kind, emptyList), module);
        ScopedPaymentSessionDefinition secondDefinition = ScopedPaymentSessionDefinition.INSTANCE;
        StringQualifier sessionQualifier = companion.getRootScopeQualifier();
        // Reuses the same Factory kind and empty list, so the session is also built anew on each
        // lookup.
        ShareUtils.registerFactory(new BeanDefinition<>(sessionQualifier, Reflection.getOrCreateKotlinClass(ScopedPaymentSession.class), null, secondDefinition, kind, emptyList), module);
        return Unit.INSTANCE;
    }
}
