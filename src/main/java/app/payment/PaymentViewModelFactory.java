/*
 * Koin definition lambda that assembles a CheckoutViewModel. It resolves thirteen unqualified
 * bindings from the calling scope into locals, in a fixed order. It then passes twelve of them to
 * the view model in constructor order. Every invocation constructs a new CheckoutViewModel.
 * Whether its dependencies are shared with other consumers depends on how each was registered, not
 * on this factory.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final PaymentViewModelFactory instance = new PaymentViewModelFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;

        // Every lookup uses a null qualifier and null parameters, so each type needs an
        // unqualified binding visible from this scope. Any missing one aborts the whole factory
        // before the view model is built.
        PaymentRepository paymentRepository =
                (PaymentRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null);
        HeadlessCheckoutDelegate headlessDelegate =
                (HeadlessCheckoutDelegate) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeadlessCheckoutDelegate.class), null, null);
        CustomerFlowProvider customerFlowProvider =
                (CustomerFlowProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomerFlowProvider.class), null, null);
        PaymentMethodsInteractor paymentMethodsInteractor =
                (PaymentMethodsInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentMethodsInteractor.class), null, null);
        MetadataFlowUseCase metadataFlowUseCase =
                (MetadataFlowUseCase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MetadataFlowUseCase.class), null, null);
        ConfigurationInteractor configurationInteractor =
                (ConfigurationInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigurationInteractor.class), null, null);
        PaymentClient paymentClient =
                (PaymentClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentClient.class), null, null);
        FontPathLoader fontPathLoader =
                (FontPathLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontPathLoader.class), null, null);
        // ServiceFactory also requests AnalyticsInteractor; if it is registered as a singleton,
        // both consumers receive the same instance.
        AnalyticsInteractor analyticsInteractor =
                (AnalyticsInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsInteractor.class), null, null);
        CheckoutSettings checkoutSettings =
                (CheckoutSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutSettings.class), null, null);
        // Resolved but not passed to the view model.
        SessionInteractor sessionInteractor =
                (SessionInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionInteractor.class), null, null);
        ErrorLogger errorLogger =
                (ErrorLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
        PaymentRepositoryViewModel repositoryViewModel =
                (PaymentRepositoryViewModel) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentRepositoryViewModel.class), null, null);

        // Arguments follow CheckoutViewModel's parameter order. Resolving into locals first means
        // each lookup runs exactly once, and all run before construction starts.
        return new CheckoutViewModel(
                paymentRepository,
                headlessDelegate,
                customerFlowProvider,
                paymentMethodsInteractor,
                metadataFlowUseCase,
                configurationInteractor,
                paymentClient,
                fontPathLoader,
                analyticsInteractor,
                checkoutSettings,
                errorLogger,
                repositoryViewModel);

    }

    public PaymentViewModelFactory() {
        // Arity 2: Koin calls it with the resolving Scope and the ParametersHolder.
        super(2);
    }

}
