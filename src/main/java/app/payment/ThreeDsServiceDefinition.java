/*
 * Koin definition lambda that builds a ThreeDsClient from the Context and the ThreeDS2Service,
 * both resolved from the scope in its first argument; the definition parameters are ignored.
 */
package app.payment;

import android.content.Context;

import com.albedor.threeds.sdk.api.ThreeDS2Service;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ThreeDsServiceDefinition extends Lambda implements Function2 {
  public static final ThreeDsServiceDefinition INSTANCE = new ThreeDsServiceDefinition();

  public ThreeDsServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // If either type has no definition, Scope.get throws and no client is built.
    return new ThreeDsClient((Context) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ThreeDS2Service) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ThreeDS2Service.class), null, null));
  }
}
