package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewStateFactory extends lq.l_2 implements kq.p_2 {

    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public ViewStateFactory() {
        super(2);
    }

    /**
     * Ignores the parameters holder. The view model is built from the StateSource resolved in the
     * given scope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder paramsHolder = (ParametersHolder) obj2;
        return new StateViewModel((StateSource) viewModel.get(lq.y_2.a(StateSource.class), null, null));
    }
}
