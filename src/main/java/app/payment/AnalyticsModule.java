/*
 * Registers analytics and payment dependencies into the Koin module passed as the receiver of
 * invoke. Each block builds a BeanDefinition in the root scope with an empty secondary-type list
 * and hands it to ShareUtils, so each bean resolves only by its own declared class. Two
 * definitions use Kind.Factory and get a new instance on every lookup. The other sixteen use
 * Kind.Singleton and share one instance per Koin container. Only the singleton registrations go to
 * prepareForCreationAtStart, and only when the module was declared createdAtStart.
 */
package app.payment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AnalyticsModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    public AnalyticsModule() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        // This qualifier tags only the first definition, so code asking for PaymentMarker must
        // pass named("ANALYTICS_LOGGER") to reach it; a lookup without that qualifier does not
        // select this bean.
        StringQualifier analyticsLoggerQualifier = QualifierKt.named("ANALYTICS_LOGGER");

        // The definition object is a shared instance, but because this bean is a factory, Koin
        // runs it again for every lookup and so builds a new logger each time.
        AnalyticsLoggerDefinition loggerDefBuilder = AnalyticsLoggerDefinition.instance;
        // The companion is read once and reused; every block below asks it again for the root
        // scope qualifier, which places all eighteen beans in the root scope rather than in a
        // named scope.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier rootScope1 = companion.getRootScopeQualifier();

        // Both kinds are read up front: factoryKind serves only the first and the last
        // definitions, and singletonKind serves all the others.
        Kind factoryKind = Kind.Factory;
        Kind singletonKind = Kind.Singleton;
        // An empty secondary-type list binds the bean to PaymentMarker alone, so lookups by any
        // supertype or interface do not find it.
        kotlin.collections.EmptyList dependencies1 = kotlin.collections.EmptyList.INSTANCE;

        // Argument order is scope qualifier, bound class, qualifier, definition, kind, secondary
        // types. Every later block keeps this order, and all but the HTTP client block pass null
        // as the qualifier.
        BeanDefinition<PaymentMarker> def1 =
                new BeanDefinition<>(rootScope1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentMarker.class), analyticsLoggerQualifier,
                        loggerDefBuilder, factoryKind, dependencies1);
        // A factory registration here produces no SingleInstanceFactory to prepare, so this bean
        // is never scheduled for eager creation, whatever the module's createdAtStart flag says.
        ShareUtils.registerFactory(def1, module);

        // This is the second and last qualified bean: HttpClient lookups must name
        // ANALYTICS_HTTP_CLIENT to reach this singleton.
        StringQualifier analyticsHttpClientQualifier = QualifierKt.named("ANALYTICS_HTTP_CLIENT");
        ClientDefinition httpClientDef = ClientDefinition.INSTANCE;
        StringQualifier rootScope2 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps2 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<HttpClient> def2 =
                new BeanDefinition<>(rootScope2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HttpClient.class), analyticsHttpClientQualifier,
                        httpClientDef, singletonKind, deps2);
        // registerSingle returns the SingleInstanceFactory that the createdAtStart check needs;
        // without keeping it there would be no handle to schedule eager creation.
        SingleInstanceFactory<HttpClient> definition =
                ShareUtils.registerSingle(def2, module);
        // When the module was declared createdAtStart, Koin builds this singleton as it starts;
        // otherwise creation waits for the first lookup. Any exception in the definition therefore
        // surfaces at startup in the first case and at first use in the second.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(definition);
        }

        // From here to the EventMapper block, each step repeats one pattern: an unqualified
        // singleton bound to its own class, followed by the same createdAtStart check. Adding a
        // bean means copying a whole block, check included, or it will never be created eagerly.
        LocalDataSourceDefinition localDataSourceDef = LocalDataSourceDefinition.INSTANCE;
        StringQualifier rootScope3 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps3 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<AnalyticsLocalDataSource> def3 =
                new BeanDefinition<>(rootScope3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLocalDataSource.class), null,
                        localDataSourceDef, singletonKind, deps3);
        SingleInstanceFactory<AnalyticsLocalDataSource> factory3 =
                ShareUtils.registerSingle(def3, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory3);
        }

        RemoteDataSourceDefinition remoteDataSourceDef = RemoteDataSourceDefinition.INSTANCE;
        StringQualifier rootScope4 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps4 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<AnalyticsRemoteDataSource> def4 =
                new BeanDefinition<>(rootScope4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsRemoteDataSource.class), null,
                        remoteDataSourceDef, singletonKind, deps4);
        SingleInstanceFactory<AnalyticsRemoteDataSource> factory4 =
                ShareUtils.registerSingle(def4, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory4);
        }

        ContextServiceDefinition contextServiceDef = ContextServiceDefinition.INSTANCE;
        StringQualifier rootScope5 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps5 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<ContextService> def5 =
                new BeanDefinition<>(rootScope5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextService.class), null,
                        contextServiceDef, singletonKind, deps5);
        SingleInstanceFactory<ContextService> factory5 =
                ShareUtils.registerSingle(def5, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory5);
        }

        AppMetadataDefinition appMetadataDef = AppMetadataDefinition.INSTANCE;
        StringQualifier rootScope6 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps6 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<AppMetadataProvider> def6 =
                new BeanDefinition<>(rootScope6, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppMetadataProvider.class), null,
                        appMetadataDef, singletonKind, deps6);
        SingleInstanceFactory<AppMetadataProvider> factory6 =
                ShareUtils.registerSingle(def6, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory6);
        }

        PropertiesDefinition propertiesDef = PropertiesDefinition.INSTANCE;
        StringQualifier rootScope7 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps7 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<AnalyticsPropertiesProvider> def7 =
                new BeanDefinition<>(rootScope7, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsPropertiesProvider.class), null,
                        propertiesDef, singletonKind, deps7);
        SingleInstanceFactory<AnalyticsPropertiesProvider> factory7 =
                ShareUtils.registerSingle(def7, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory7);
        }

        DeviceInfoDefinition deviceInfoDef = DeviceInfoDefinition.INSTANCE;
        StringQualifier rootScope8 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps8 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<DeviceInfoRepository> def8 =
                new BeanDefinition<>(rootScope8, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class), null,
                        deviceInfoDef, singletonKind, deps8);
        SingleInstanceFactory<DeviceInfoRepository> factory8 =
                ShareUtils.registerSingle(def8, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory8);
        }

        ServiceTripleFactory serviceTripleDef = ServiceTripleFactory.INSTANCE;
        StringQualifier rootScope9 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps9 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<ServiceTriple> def9 =
                new BeanDefinition<>(rootScope9, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceTriple.class), null,
                        serviceTripleDef, singletonKind, deps9);
        SingleInstanceFactory<ServiceTriple> factory9 =
                ShareUtils.registerSingle(def9, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory9);
        }

        // The module registers ConnectivityEventBuffer as a singleton, so every lookup through
        // Koin shares one buffer. AnalyticsBufferFactory, which is not used here, builds a
        // separate buffer on each call.
        ConnectivityBufferDefinition networkConnectivityBufferDef = ConnectivityBufferDefinition.INSTANCE;
        StringQualifier rootScope10 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps10 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<ConnectivityEventBuffer> def10 =
                new BeanDefinition<>(rootScope10, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectivityEventBuffer.class), null,
                        networkConnectivityBufferDef, singletonKind, deps10);
        SingleInstanceFactory<ConnectivityEventBuffer> factory10 =
                ShareUtils.registerSingle(def10, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory10);
        }

        NetworkCallBufferDefinition networkCallBufferDef = NetworkCallBufferDefinition.INSTANCE;
        StringQualifier rootScope11 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps11 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<NetworkCallEventBuffer> def11 =
                new BeanDefinition<>(rootScope11, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkCallEventBuffer.class), null,
                        networkCallBufferDef, singletonKind, deps11);
        SingleInstanceFactory<NetworkCallEventBuffer> factory11 =
                ShareUtils.registerSingle(def11, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory11);
        }

        // This binds SessionContextService, which is distinct from the ContextService singleton
        // above; each of the two has its own single instance.
        ContextServiceFactory definition3 = ContextServiceFactory.instance;
        StringQualifier rootScope12 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps12 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<SessionContextService> def12 =
                new BeanDefinition<>(rootScope12, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionContextService.class), null,
                        definition3, singletonKind, deps12);
        SingleInstanceFactory<SessionContextService> factory12 =
                ShareUtils.registerSingle(def12, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory12);
        }

        // AnalyticsClient is a singleton like the data sources and buffers above, so all its users
        // in the container share one client.
        AnalyticsClientFactory instance10 = AnalyticsClientFactory.instance;
        StringQualifier rootScope13 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps13 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<AnalyticsClient> def13 =
                new BeanDefinition<>(rootScope13, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsClient.class), null,
                        instance10, singletonKind, deps13);
        SingleInstanceFactory<AnalyticsClient> factory13 =
                ShareUtils.registerSingle(def13, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory13);
        }

        // As a singleton, ConfigStateHolder runs its field initializer once, so the config it builds
        // is shared.
        ConfigHolderDefinition configFetchHolderDef = ConfigHolderDefinition.INSTANCE;
        StringQualifier rootScope14 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps14 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<ConfigStateHolder> def14 =
                new BeanDefinition<>(rootScope14, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigStateHolder.class), null,
                        configFetchHolderDef, singletonKind, deps14);
        SingleInstanceFactory<ConfigStateHolder> factory14 =
                ShareUtils.registerSingle(def14, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory14);
        }

        PaymentRepositoryDefinition paymentsRepositoryDef = PaymentRepositoryDefinition.INSTANCE;
        StringQualifier rootScope15 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps15 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<PaymentRepository> def15 =
                new BeanDefinition<>(rootScope15, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentRepository.class), null,
                        paymentsRepositoryDef, singletonKind, deps15);
        SingleInstanceFactory<PaymentRepository> factory15 =
                ShareUtils.registerSingle(def15, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory15);
        }

        MarkerDefinition markerDef = MarkerDefinition.INSTANCE;
        StringQualifier rootScope16 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps16 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<MarkerInterfaceB> def16 =
                new BeanDefinition<>(rootScope16, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MarkerInterfaceB.class), null,
                        markerDef, singletonKind, deps16);
        SingleInstanceFactory<MarkerInterfaceB> factory16 =
                ShareUtils.registerSingle(def16, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory16);
        }

        ResultsPollerDefinition resultsPollerDef = ResultsPollerDefinition.INSTANCE;
        StringQualifier rootScope17 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps17 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<ResultsPoller> def17 =
                new BeanDefinition<>(rootScope17, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultsPoller.class), null,
                        resultsPollerDef, singletonKind, deps17);
        SingleInstanceFactory<ResultsPoller> factory17 =
                ShareUtils.registerSingle(def17, module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory17);
        }

        // EventMapper is the second and last factory bean: each lookup builds a new mapper, and,
        // as with the first block, there is no createdAtStart check.
        EventMapperDefinition eventMapperDef = EventMapperDefinition.INSTANCE;
        StringQualifier rootScope18 = companion.getRootScopeQualifier();
        kotlin.collections.EmptyList deps18 = kotlin.collections.EmptyList.INSTANCE;
        BeanDefinition<EventMapper> def18 =
                new BeanDefinition<>(rootScope18, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventMapper.class), null,
                        eventMapperDef, factoryKind, deps18);
        ShareUtils.registerFactory(def18, module);

        // Unit is the value a Kotlin lambda returns when it has nothing to give back; the
        // registrations above are its only effect.
        return kotlin.Unit.INSTANCE;
    }
}
