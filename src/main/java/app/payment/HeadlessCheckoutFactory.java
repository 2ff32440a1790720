/*
 * Builds the headless checkout delegate when the container asks for it: six collaborators are
 * pulled from the given scope and passed, together with the IO dispatcher, to a new
 * HeadlessCheckoutDelegate.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HeadlessCheckoutFactory extends Lambda implements Function2 {
    public static final HeadlessCheckoutFactory INSTANCE = new HeadlessCheckoutFactory();

    public HeadlessCheckoutFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        TokenizationInteractor tokenizationInteractor = (TokenizationInteractor) scope.get(Reflection.getOrCreateKotlinClass(TokenizationInteractor.class), null, null);
        PaymentResultRepository paymentResultRepository = (PaymentResultRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentResultRepository.class), null, null);
        ConfigurationRepository configurationRepository = (ConfigurationRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigurationRepository.class), null, null);
        PrimerErrorHandler primerErrorHandler = (PrimerErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(PrimerErrorHandler.class), null, null);
        ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
        // The payment marker is the only dependency looked up under a named qualifier; the other
        // five are resolved by type alone, so a marker bound without this name is not found here.
        StringQualifier qualifier = QualifierKt.named("PRIMER_HEADLESS_CHECKOUT");
        PaymentMarker paymentMarker = (PaymentMarker) scope.get(Reflection.getOrCreateKotlinClass(PaymentMarker.class), qualifier, null);
        // Passing the IO dispatcher fixes where the delegate does its background work; it is not
        // taken from the scope, so a test binding cannot swap it.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        return new HeadlessCheckoutDelegate(tokenizationInteractor, paymentResultRepository, configurationRepository, primerErrorHandler, actionDispatcher, paymentMarker, dispatcher);
    }
}
