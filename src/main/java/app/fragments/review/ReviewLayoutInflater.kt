/*
 * Supplies a LayoutInflater bound to the given parent view's context.
 */
package app.fragments.review

import android.view.LayoutInflater
import android.view.ViewGroup

object ReviewLayoutInflater : ((ViewGroup) -> LayoutInflater) {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
