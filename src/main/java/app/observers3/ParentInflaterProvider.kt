/*
 * Supplies a LayoutInflater built from the parent ViewGroup's context for inflating views.
 */
package app.observers3

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
