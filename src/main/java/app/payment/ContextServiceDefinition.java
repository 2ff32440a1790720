/*
 * Koin definition lambda that resolves the Android Context from the scope in its first argument
 * and wraps it in a new ContextProvider; the second argument, the definition parameters, is
 * ignored.
 */
package app.payment;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ContextServiceDefinition extends Lambda implements Function2 {
  public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

  public ContextServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return new ContextProvider((Context) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }
}
