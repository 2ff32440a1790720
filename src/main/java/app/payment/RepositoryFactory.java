package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a FactoryService from the scope's ServiceConfig. The parameters holder
 * is ignored.
 */
public final class RepositoryFactory extends lq.l_2 implements kq.p_2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new FactoryService((ServiceConfig) scope.get(lq.y_2.a(ServiceConfig.class), null, null));
    }
}
