/*
 * Koin definition that returns a new ConfigStore on every invocation and ignores the scope and
 * parameters it receives.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigStoreDefinition extends Lambda<ConfigStore> implements Function2<Scope, ParametersHolder, ConfigStore> {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    public ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final ConfigStore invoke(Scope scope, ParametersHolder it) {
        // Nothing is resolved from the scope, so this definition has no dependencies.
        return new ConfigStore();
    }
}
