/*
 * Singleton holding one process-wide LinkedHashMap, which keeps its entries in insertion order.
 */
package app.payment;

import java.util.LinkedHashMap;

public final class LocalCacheRegistry implements CacheRegistry {
    public static final LocalCacheRegistry INSTANCE = new LocalCacheRegistry();
    public static final LinkedHashMap cache = new LinkedHashMap();
}
