/*
 * Shared zero-argument function that returns a new, empty LinkedHashMap on each call, so no two
 * callers share a map and insertion order is kept.
 */
package app.payment;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkedHashMapFactory extends Lambda implements Function0 {
  public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

  public LinkedHashMapFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new LinkedHashMap();
  }
}
