package app.collections;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of items when it is a collection, else defaultSize. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
