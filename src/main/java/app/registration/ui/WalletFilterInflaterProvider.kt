/*
 * Supplies a LayoutInflater built from the given parent view's context, for inflating rows.
 */
package app.registration.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object WalletFilterInflaterProvider : Function1<ViewGroup, LayoutInflater> {

    override fun invoke(p1: ViewGroup): LayoutInflater {
        return LayoutInflater.from(p1.context)
    }

}
