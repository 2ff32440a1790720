/*
 * Holds a shared INSTANCE of a Mapper that returns its input as is, with two small string and
 * provider helpers beside it.
 */
package support;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import functions.Mapper;
import model.Entry;
import model.EntryStore;

/**
 * Returns the given entry unchanged.
 */
public final class IdentityMapper implements Mapper {

    public static final IdentityMapper INSTANCE = new IdentityMapper();

    /**
     * capacity only sizes the builder; formatKey(15, "csd-", 2) returns "csd-2".
     */
    public static String formatKey(int capacity, String prefix, int index) {
        return new StringBuilder(capacity).append(prefix).append(index).toString();
    }

    public static StringBuilder addAlgorithmAndAppend(ConfigurableProvider provider, String key, String className,
            String next) {
        provider.addAlgorithm(key, className);
        return new StringBuilder().append(next);
    }

    @Override
    public Object apply(Object obj) {
        // A non-Entry argument throws ClassCastException here.
        Entry p1 = (Entry) obj;
        int constant = EntryStore.marker;

        return p1;
    }
}
