/*
 * Koin definition lambda that casts its first argument to a Scope and ignores the second. It
 * resolves the Android Context by type with no qualifier or parameters and wraps it in a new
 * ParentAppIdProvider on each call.
 */
package app.payment;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ContextProviderDefinition extends Lambda implements Function2 {
    public static final ContextProviderDefinition INSTANCE = new ContextProviderDefinition();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ParentAppIdProvider((Context) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public ContextProviderDefinition() {
        super(2);
    }
}
