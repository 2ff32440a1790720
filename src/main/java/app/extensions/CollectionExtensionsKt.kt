/*
 * Collection helpers: merging nested iterables into one set, and a null-safe non-empty check.
 */
package app.extensions

/**
 * Flatten from `[[1, 2, 3], [1, 2]]` to `[1, 2, 3]`.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterable<Iterable<T>>.flattenToSet(): Set<T> {
    // A hash set drops duplicates and keeps no input order.
    val set = HashSet<T>()
    for (iter in this)
        set.addAll(iter)
    return set
}

inline fun <T> Collection<T>?.isNotNullOrEmpty() = !isNullOrEmpty()
