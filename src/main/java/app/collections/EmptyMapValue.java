/*
 * A single shared empty map: AbstractMap derives size, get and iteration from entrySet, so the
 * empty set makes them all empty.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty, read-only map. */
public final class EmptyMapValue extends AbstractMap<Object, Object> implements java.io.Serializable {
    public static final EmptyMapValue INSTANCE = new EmptyMapValue();

    private EmptyMapValue() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
