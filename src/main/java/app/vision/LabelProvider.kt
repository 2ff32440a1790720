/*
 * Looks up a display label by string id; the result may be null.
 */
package app.vision

interface LabelProvider {
    fun getLabel(id: String): CharSequence?
}
