/*
 * Koin definition lambda that resolves a SettingsApi and a SessionRepository from the given scope
 * and combines them into a new ServiceHolder on each call; the parameters holder is ignored.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    public static final SettingsViewModelDefinition INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope qVar = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both lookups use no qualifier and no parameters, so they fetch the default bindings,
        // with SettingsApi resolved first.
        return new ServiceHolder((SettingsApi) qVar.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null), (SessionRepository) qVar.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
    }

    static {
        SettingsViewModelDefinition settingsViewModelDefinition = new SettingsViewModelDefinition();
        INSTANCE = settingsViewModelDefinition;
    }

    public SettingsViewModelDefinition() {
        super(2);
    }
}
