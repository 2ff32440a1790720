/*
 * Gets a LayoutInflater from the parent's context; a parent that is not a ViewGroup makes the cast
 * throw.
 */
package app.receive

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider : (Any?) -> LayoutInflater {
    override fun invoke(parent: Any?): LayoutInflater {
        return LayoutInflater.from((parent as ViewGroup).context)
    }
}
