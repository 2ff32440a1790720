/*
 * Supplies a layout inflater built from the parent view's context; the picker adapter passes it to
 * its delegate for inflating rows.
 */
package currencypicker2

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
