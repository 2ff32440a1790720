/*
 * Koin module body that registers this SDK's services in the root scope: seven types as
 * singletons, and AnalyticsLogger and GraphQlRepository as factories. Each binding pairs a primary
 * class with a definition function object, with no qualifier and no extra bound types, so
 * instances are looked up by that class alone. Instances are created at lookup time, unless the
 * module asks for eager start; in that case each singleton factory is queued for creation at
 * start.
 */
package app.payment;

import com.albedor.threeds.sdk.api.ThreeDS2Service;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class WalletModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Stateless, so this one instance can be applied to any number of modules.
     */
    public static final WalletModule INSTANCE = new WalletModule();

    public WalletModule() {
        super(1);
    }

    /**
     * Only registers bindings; none of the definition objects is run while this method executes.
     */
    @Override
    public final Unit invoke(Module module) {
        Module receiver = module;
        SdkComponentDefinition definition = SdkComponentDefinition.INSTANCE;
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
        // Kind.Singleton marks bindings whose single instance is cached after first creation.
        // kind2 below switches to Kind.Factory.
        Kind kind = Kind.Singleton;
        // No secondary types means, for example, that SdkComponent is found only by requesting
        // SdkComponent itself, not a supertype.
        EmptyList emptyList = EmptyList.INSTANCE;
        // SdkUtils.single returns the SingleInstanceFactory that the eager-start check below
        // needs.
        SingleInstanceFactory singleInstanceFactory = SdkUtils.single(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SdkComponent.class), null, definition, kind, emptyList), receiver);
        // When the module is created at start, the factory is queued so the instance is built at
        // startup instead of on first lookup. The same check follows every singleton below.
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart(singleInstanceFactory);
        }
        TransactionFactory transactionFactory = TransactionFactory.INSTANCE;
        StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
        SingleInstanceFactory singleInstanceFactory2 = SdkUtils.single(new BeanDefinition<>(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, transactionFactory, kind, emptyList), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart(singleInstanceFactory2);
        }
        ThreeDsServiceProvider threeDsServiceProvider = ThreeDsServiceProvider.INSTANCE;
        StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
        // ThreeDsServiceProvider backs the ThreeDS2Service singleton, the one bound class imported
        // from outside this package.
        SingleInstanceFactory singleInstanceFactory3 = SdkUtils.single(new BeanDefinition<>(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(ThreeDS2Service.class), null, threeDsServiceProvider, kind, emptyList), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart(singleInstanceFactory3);
        }
        ThreeDsServiceDefinition threeDsServiceDefinition = ThreeDsServiceDefinition.INSTANCE;
        StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
        // ThreeDsServiceDefinition is bound under MarkerInterfaceA, not ThreeDS2Service, so
        // lookups must ask for MarkerInterfaceA.
        SingleInstanceFactory singleInstanceFactory4 = SdkUtils.single(new BeanDefinition<>(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(MarkerInterfaceA.class), null, threeDsServiceDefinition, kind, emptyList), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart(singleInstanceFactory4);
        }
        AnalyticsLoggerDefinition analyticsLoggerDefinition = AnalyticsLoggerDefinition.INSTANCE;
        StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
        Kind kind2 = Kind.Factory;
        // A factory binding creates a new AnalyticsLogger on each lookup, so no eager-start check
        // applies and the returned factory is not kept.
        SdkUtils.factory(new BeanDefinition<>(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, analyticsLoggerDefinition, kind2, emptyList), receiver);
        ApiErrorHolderDefinition apiErrorHolderDefinition = ApiErrorHolderDefinition.INSTANCE;
        StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
        SingleInstanceFactory singleInstanceFactory5 = SdkUtils.single(new BeanDefinition<>(rootScopeQualifier6, Reflection.getOrCreateKotlinClass(ApiErrorHolder.class), null, apiErrorHolderDefinition, kind, emptyList), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart(singleInstanceFactory5);
        }
        NetworkClientFactory networkClientFactory = NetworkClientFactory.INSTANCE;
        StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
        // The result of NetworkClientFactory is bound as ConfigMarker. The binding class, not the
        // factory's name, is the lookup key.
        SingleInstanceFactory singleInstanceFactory6 = SdkUtils.single(new BeanDefinition<>(rootScopeQualifier7, Reflection.getOrCreateKotlinClass(ConfigMarker.class), null, networkClientFactory, kind, emptyList), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart(singleInstanceFactory6);
        }
        VivodProviderDefinition vivodProviderDefinition = VivodProviderDefinition.INSTANCE;
        StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
        // VivodProviderDefinition backs the VivodProvider singleton under the same eager-start
        // rule.
        SingleInstanceFactory singleInstanceFactory7 = SdkUtils.single(new BeanDefinition<>(rootScopeQualifier8, Reflection.getOrCreateKotlinClass(VivodProvider.class), null, vivodProviderDefinition, kind, emptyList), receiver);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart(singleInstanceFactory7);
        }
        GraphQlRepositoryDefinition graphQlRepositoryDefinition = GraphQlRepositoryDefinition.INSTANCE;
        StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
        // GraphQlRepository is the second factory binding and is rebuilt on every lookup.
        SdkUtils.factory(new BeanDefinition<>(rootScopeQualifier9, Reflection.getOrCreateKotlinClass(GraphQlRepository.class), null, graphQlRepositoryDefinition, kind2, emptyList), receiver);
        // Returning Unit ends the declaration block for the caller.
        return Unit.INSTANCE;
    }
}
