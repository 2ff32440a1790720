/*
 * Koin definition lambda that resolves a ThreeDsRepository, an ObservableListSource and a
 * SessionRepository from the scope. It passes them in that order to a new ThreeDsDependencies and
 * ignores the second argument.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class CheckoutDependencyFactory extends Lambda implements Function2 {
    public static final CheckoutDependencyFactory INSTANCE = new CheckoutDependencyFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope)p1;
        return new ThreeDsDependencies((ThreeDsRepository)scope.get(Reflection.getOrCreateKotlinClass(ThreeDsRepository.class), null, null), (ObservableListSource)scope.get(Reflection.getOrCreateKotlinClass(ObservableListSource.class), null, null), (SessionRepository)scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
    }

    public CheckoutDependencyFactory() {
        super(2);
    }
}
