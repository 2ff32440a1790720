/*
 * Exposes a fixed set of three string prefixes as a read-only Set.
 */
package app.support

object PrefixRegistry {
    val knownPrefixes: Set<String> = setOf("bitcoincash:", "0:", "-1:")
}
