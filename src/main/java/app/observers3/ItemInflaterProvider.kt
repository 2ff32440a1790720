/*
 * Supplies a LayoutInflater from the parent's context, used by PaymentChooserAdapter's delegate.
 */
package app.observers3

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
