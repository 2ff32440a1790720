/*
 * Casts any value to CharSequence, throwing for null or other types.
 */
package app.jalnedor.preview

object ToCharSequenceMapper : (Any?) -> CharSequence {
    override fun invoke(from: Any?): CharSequence = from as CharSequence
}
