/*
 * Koin module body that registers core payment services in the root scope. Five singletons are
 * registered, for CardInfo, PaymentMethodAndConfig, SessionRecorder, EmptyMarker and
 * RequestSettings, each built by its own definition lambda. One factory is registered for
 * HttpService. Singleton definitions yield one shared instance, while the factory definition gives
 * a new HttpService on each lookup. The body returns Unit, as a Kotlin Module block must.
 */
package app.payment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CoreServicesModule extends Lambda implements Function1 {
    public static final CoreServicesModule INSTANCE = new CoreServicesModule();

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        CompositeFactory compositeFactory = CompositeFactory.INSTANCE;
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
        // One Kind, root-scope qualifier and empty secondary-type list are reused for every
        // singleton definition. The name-qualifier argument of each BeanDefinition is null, so
        // each definition is keyed by its type alone.
        Kind kind = Kind.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;
        SingleInstanceFactory cardInfoFactory = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardInfo.class), null, compositeFactory, kind, emptyList), module);
        // When the module is marked createdAtStart, each singleton factory is queued so Koin
        // builds it eagerly at startup instead of on first use. This check has to follow
        // registration because it needs the factory that registration returns.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cardInfoFactory);
        }
        PaymentDelegateFactory paymentDelegateFactory = PaymentDelegateFactory.INSTANCE;
        StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
        SingleInstanceFactory paymentMethodFactory = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier1, Reflection.getOrCreateKotlinClass(PaymentMethodAndConfig.class), null, paymentDelegateFactory, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(paymentMethodFactory);
        }
        ReceiverFactory receiverFactory = ReceiverFactory.INSTANCE;
        StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
        SingleInstanceFactory sessionRecorderFactory = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(SessionRecorder.class), null, receiverFactory, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionRecorderFactory);
        }
        DefaultServiceDefinition defaultServiceDefinition = DefaultServiceDefinition.INSTANCE;
        StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
        SingleInstanceFactory emptyMarkerFactory = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier3, Reflection.getOrCreateKotlinClass(EmptyMarker.class), null, defaultServiceDefinition, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(emptyMarkerFactory);
        }
        ViewStateFactory2 viewStateFactory = ViewStateFactory2.INSTANCE;
        StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
        SingleInstanceFactory requestSettingsFactory = ShareUtils.registerSingle(new BeanDefinition<>(rootScopeQualifier4, Reflection.getOrCreateKotlinClass(RequestSettings.class), null, viewStateFactory, kind, emptyList), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(requestSettingsFactory);
        }
        HttpServiceFactory httpServiceFactory = HttpServiceFactory.INSTANCE;
        StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // The HttpService definition is a Factory and is never queued for eager creation, because
        // a factory makes its instance per lookup.
        ShareUtils.registerFactory(new BeanDefinition<>(rootScopeQualifier5, Reflection.getOrCreateKotlinClass(HttpService.class), null, httpServiceFactory, factoryKind, emptyList), module);
        return Unit.INSTANCE;
    }

    public CoreServicesModule() {
        super(1);
    }
}
