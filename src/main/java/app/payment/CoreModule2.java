/*
 * Koin module-setup lambda that adds ten root-scoped definitions to the module it receives and
 * returns Unit. The first seven are singletons registered through ShareUtils.registerSingle. Each
 * one comes from a BeanDefinition of the root scope qualifier, the target class, no name
 * qualifier, a definition object and an empty secondary-type list. After each singleton is
 * registered, it is queued for eager creation when the module's createdAtStart flag is set. The
 * last three are declared with Kind.Factory, registered through ShareUtils.registerFactory and
 * never queued for eager creation.
 */
package app.payment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class CoreModule2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CoreModule2 INSTANCE = new CoreModule2();

    public CoreModule2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver module; each registration below adds to it in place.
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        ClientHolderDefinition clientHolderDefinition = ClientHolderDefinition.INSTANCE;
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // Every definition in this lambda uses this same root scope qualifier, fetched again
        // before each one.
        StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        // An empty secondary-type list binds each definition only to the class given as its
        // primary type.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // registerSingle returns the SingleInstanceFactory that the eager-creation step below
        // needs.
        SingleInstanceFactory registerSingle = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClientHolder.class), null, clientHolderDefinition, kind, emptyList), module);
        // The flag is checked after every singleton and nowhere else. When it is set, the instance
        // factory just registered goes to prepareForCreationAtStart, so it is built at startup
        // rather than on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(registerSingle);
        }
        ConfigStoreDefinition configStoreDefinition = ConfigStoreDefinition.INSTANCE;
        StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
        SingleInstanceFactory registerSingle2 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigStore.class), null, configStoreDefinition, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(registerSingle2);
        }
        CoreServiceDefinition coreServiceDefinition = CoreServiceDefinition.INSTANCE;
        StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
        SingleInstanceFactory registerSingle3 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoreService.class), null, coreServiceDefinition, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(registerSingle3);
        }
        SessionFetcherDefinition sessionFetcherDefinition = SessionFetcherDefinition.INSTANCE;
        StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
        SingleInstanceFactory registerSingle4 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionFetcher.class), null, sessionFetcherDefinition, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(registerSingle4);
        }
        PaymentProcessorFactory paymentProcessorFactory = PaymentProcessorFactory.INSTANCE;
        StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
        // The primary type here is ConfigHolder, so a request for ConfigHolder is served by
        // PaymentProcessorFactory.
        SingleInstanceFactory registerSingle5 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, paymentProcessorFactory, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(registerSingle5);
        }
        WrapperFactory wrapperFactory = WrapperFactory.INSTANCE;
        StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
        SingleInstanceFactory registerSingle6 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier6, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoreWrapper.class), null, wrapperFactory, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(registerSingle6);
        }
        PaypalPaymentDefinition paypalPaymentDefinition = PaypalPaymentDefinition.INSTANCE;
        StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
        // In the same way, requests for PaymentDependencies are served by PaypalPaymentDefinition.
        SingleInstanceFactory registerSingle7 = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier7, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentDependencies.class), null, paypalPaymentDefinition, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(registerSingle7);
        }
        ServiceFactoryDefinition serviceFactoryDefinition = ServiceFactoryDefinition.INSTANCE;
        StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
        // From here on the definitions are factories, and the results of registerFactory are
        // dropped because nothing more is done with them.
        Kind kind2 = Kind.Factory;
        ShareUtils.registerFactory(new BeanDefinition<>(rootScopeQualifier8, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentActionHandler.class), null, serviceFactoryDefinition, kind2, emptyList), module);
        EventRequestFactory eventRequestFactory = EventRequestFactory.INSTANCE;
        StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
        ShareUtils.registerFactory(new BeanDefinition<>(rootScopeQualifier9, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentRepositoryViewModel.class), null, eventRequestFactory, kind2, emptyList), module);
        CheckoutDefinition checkoutDefinition = CheckoutDefinition.INSTANCE;
        StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
        ShareUtils.registerFactory(new BeanDefinition<>(rootScopeQualifier10, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateLoader.class), null, checkoutDefinition, kind2, emptyList), module);
        // Unit is the Function1 result; the module is changed in place rather than returned.
        return kotlin.Unit.INSTANCE;
    }
}
