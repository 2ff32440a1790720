/*
 * Module-configuring lambda that registers RepositoryFactory as the definition for Repository in
 * the root scope. It returns Unit, as a Function1 used for module setup does.
 */
package app.payment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class RepositoryModuleDefinition extends Lambda implements Function1 {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        RepositoryFactory definition = RepositoryFactory.INSTANCE;
        StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind makes Koin call RepositoryFactory for a new instance on each request
        // instead of caching one.
        Kind kind = Kind.Factory;
        // An empty secondary type list means the definition is bound only to Repository itself.
        List secondaryTypes = EmptyList.INSTANCE;
        // The definition has no qualifier of its own (the null argument) and is added to the given
        // module through ShareUtils.registerFactory.
        ShareUtils.registerFactory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Repository.class), null, definition, kind, secondaryTypes), module);
        return Unit.INSTANCE;
    }
}
