/*
 * Koin definition that builds a LocalRepository over the LocalStore resolved from the calling
 * scope.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalRepositoryDefinition extends Lambda<LocalRepository> implements Function2<Scope, ParametersHolder, LocalRepository> {
    public static final LocalRepositoryDefinition INSTANCE = new LocalRepositoryDefinition();

    public LocalRepositoryDefinition() {
        super(2);
    }

    @Override
    public final LocalRepository invoke(Scope scope, ParametersHolder it) {
        // It is resolved without a qualifier or parameters, and resolution fails if the scope has
        // no LocalStore definition.
        return new LocalRepository((LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null));
    }
}
