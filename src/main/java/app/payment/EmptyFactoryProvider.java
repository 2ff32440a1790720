/*
 * Shared zero-argument function that returns a new ResultStore on each call, after checking that
 * ResultStore.Companion is non-null.
 */
package app.payment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyFactoryProvider extends Lambda implements Function0 {
  public static final EmptyFactoryProvider INSTANCE = new EmptyFactoryProvider();

  public EmptyFactoryProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    Objects.requireNonNull(ResultStore.Companion);
    return new ResultStore();
  }
}
