package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CompositeFactory extends lq.l_2 implements kq.p_2 {
    public static final CompositeFactory INSTANCE = new CompositeFactory();

    public CompositeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Ignores the parameters. Both dependencies are resolved without a qualifier, and a
        // missing definition for either one fails the whole lookup.
        return new CardInfo((up.g_2) scope.get(lq.y_2.a(up.g_2.class), null, null), (StyleConfig) scope.get(lq.y_2.a(StyleConfig.class), null, null));
    }
}
