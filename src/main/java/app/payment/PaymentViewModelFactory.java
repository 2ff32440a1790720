package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a new CheckoutViewModel on each call from the bindings in the given scope. The parameters
 * holder is ignored.
 */
public final class PaymentViewModelFactory extends lq.l_2 implements kq.p_2 {

    public static final PaymentViewModelFactory instance = new PaymentViewModelFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;

        // Each lookup takes the default binding, with no qualifier, and fails if that type is not
        // registered in the scope.
        PaymentRepository paymentRepository =
                (PaymentRepository) scope.get(lq.y_2.a(PaymentRepository.class), null, null);
        HeadlessCheckoutDelegate headlessDelegate =
                (HeadlessCheckoutDelegate) scope.get(lq.y_2.a(HeadlessCheckoutDelegate.class), null, null);
        CustomerFlowProvider customerFlowProvider =
                (CustomerFlowProvider) scope.get(lq.y_2.a(CustomerFlowProvider.class), null, null);
        PaymentMethodsInteractor paymentMethodsInteractor =
                (PaymentMethodsInteractor) scope.get(lq.y_2.a(PaymentMethodsInteractor.class), null, null);
        MetadataFlowUseCase metadataFlowUseCase =
                (MetadataFlowUseCase) scope.get(lq.y_2.a(MetadataFlowUseCase.class), null, null);
        ConfigurationInteractor configurationInteractor =
                (ConfigurationInteractor) scope.get(lq.y_2.a(ConfigurationInteractor.class), null, null);
        PaymentClient paymentClient =
                (PaymentClient) scope.get(lq.y_2.a(PaymentClient.class), null, null);
        FontPathLoader fontPathLoader =
                (FontPathLoader) scope.get(lq.y_2.a(FontPathLoader.class), null, null);
        AnalyticsInteractor analyticsInteractor =
                (AnalyticsInteractor) scope.get(lq.y_2.a(AnalyticsInteractor.class), null, null);
        CheckoutSettings checkoutSettings =
                (CheckoutSettings) scope.get(lq.y_2.a(CheckoutSettings.class), null, null);
        // Resolved but not passed to the view model.
        SessionInteractor sessionInteractor =
                (SessionInteractor) scope.get(lq.y_2.a(SessionInteractor.class), null, null);
        ErrorLogger errorLogger =
                (ErrorLogger) scope.get(lq.y_2.a(ErrorLogger.class), null, null);
        PaymentRepositoryViewModel repositoryViewModel =
                (PaymentRepositoryViewModel) scope.get(lq.y_2.a(PaymentRepositoryViewModel.class), null, null);

        // Arguments are positional and must follow the order of the CheckoutViewModel constructor.
        // The session interactor resolved above is left out of this list.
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
        super(2);
    }

}
