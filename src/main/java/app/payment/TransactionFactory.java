/*
 * Koin definition lambda that builds a new TransactionViewModel on every call. It uses the
 * TransactionRepository and SessionRepository resolved from the given scope, each looked up
 * without a qualifier. It is shared through INSTANCE.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TransactionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final TransactionFactory INSTANCE = new TransactionFactory();

    public TransactionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder paramsHolder = (ParametersHolder) obj2;
        return new TransactionViewModel((TransactionRepository) factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionRepository) factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
    }
}
