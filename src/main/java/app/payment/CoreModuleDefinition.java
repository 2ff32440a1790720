/*
 * Koin module body that registers three root-scope singletons: ViewStateRepository built by
 * ViewStateFactory, NavigationHandler built by NavigationHandlerFactory and ResourceProvider built
 * by SnackbarUtils. Each binding repeats the same steps. It builds a BeanDefinition with the root
 * scope qualifier, no name, Singleton kind and no secondary types, and passes it with the module
 * to ShareUtils.registerSingle. It then queues the returned factory for eager creation when the
 * module asks for that. The body returns Unit, as a Function1 over the module must.
 */
package app.payment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class CoreModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final CoreModuleDefinition instance = new CoreModuleDefinition();

    @Override
    public final Object invoke(Object moduleObject) {

        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;

        ViewStateFactory viewStateFactory = ViewStateFactory.INSTANCE;

        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;

        // The null in the name slot binds the type by class alone, which is why the factories
        // elsewhere call scope.get with a null qualifier.
        SingleInstanceFactory factory = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateRepository.class), null, viewStateFactory, kind, secondaryTypes), module);
        // Eager creation follows the module-wide flag, not a per-definition one, so all three
        // bindings behave alike.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);

        }

        NavigationHandlerFactory navigationHandlerFactory = NavigationHandlerFactory.INSTANCE;

        StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory1 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier1,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationHandler.class), null, navigationHandlerFactory, kind, secondaryTypes), module);
        // The same kind and secondaryTypes values are reused for every definition; only the scope
        // qualifier is fetched again each time.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory1);

        }

        SnackbarUtils snackbarUtils = SnackbarUtils.INSTANCE;

        StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
        SingleInstanceFactory factory2 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier2,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, snackbarUtils, kind, secondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);

        }

        return kotlin.Unit.INSTANCE;

    }

    public CoreModuleDefinition() {
        super(1);
    }

}
