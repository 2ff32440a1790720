package lazy;

import java.util.function.Supplier;

/** A value built by its initializer on first use; every later call returns the same instance. */
public final class LazyValue {
    private final Supplier<Object> initializer;
    private Object value;
    private boolean initialized;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.get();
            initialized = true;
        }
        return value;
    }
}
