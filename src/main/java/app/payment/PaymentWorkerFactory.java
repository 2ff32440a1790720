/*
 * Container factory that resolves an IconRepository and an ImageLoader from the scope by type and
 * returns a new IconAssetLoader combining them, so each resolution gets its own loader.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentWorkerFactory extends Lambda implements Function2 {
    public static final PaymentWorkerFactory INSTANCE = new PaymentWorkerFactory();

    public PaymentWorkerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new IconAssetLoader((IconRepository) scope.get(Reflection.getOrCreateKotlinClass(IconRepository.class), null, null), (ImageLoader) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null));
    }
}
