/*
 * Koin definition that builds a PrimerViewModel by resolving six constructor arguments from the
 * calling scope and supplying the IO dispatcher as the seventh. INSTANCE is the shared lambda,
 * which has no fields.
 */
package app.payment;

import api.ApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class PrimerViewModelFactory extends Lambda<PrimerViewModel> implements Function2<Scope, ParametersHolder, PrimerViewModel> {
    public static final PrimerViewModelFactory INSTANCE = new PrimerViewModelFactory();

    public PrimerViewModelFactory() {
        // Arity 2 matches invoke's Scope and ParametersHolder arguments.
        super(2);
    }

    /**
     * The ParametersHolder is never read, so parameters given at lookup have no effect. An
     * unqualified type missing from the scope makes its scope.get fail just as the named lookup
     * does. Each invoke constructs a new PrimerViewModel.
     */
    @Override
    public final PrimerViewModel invoke(Scope scope, ParametersHolder it) {
        // Five lookups are unqualified. PaymentMarker is looked up under the name
        // PRIMER_VIEW_MODEL, so that named binding must be registered or resolution fails.
        return new PrimerViewModel((SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (CheckoutMarker) scope.get(Reflection.getOrCreateKotlinClass(CheckoutMarker.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (ActionDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null), (PrimerErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(PrimerErrorHandler.class), null, null), (PaymentMarker) scope.get(Reflection.getOrCreateKotlinClass(PaymentMarker.class), QualifierKt.named("PRIMER_VIEW_MODEL"), null), kotlinx.coroutines.Dispatchers.getIO());
    }
}
