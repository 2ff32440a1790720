/*
 * Koin definition lambda that resolves the RemoteClient from the given scope and wraps it in a new
 * RemoteDataSource, ignoring the definition parameters.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ZcClientDefinition extends Lambda implements Function2 {
  public static final ZcClientDefinition INSTANCE = new ZcClientDefinition();

  public ZcClientDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return new RemoteDataSource((RemoteClient) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(RemoteClient.class), null, null));
  }
}
