/*
 * Gives a LayoutInflater bound to the parent view's context, wherever a
 * ViewGroup-to-LayoutInflater function is expected.
 */
package app.kyc.nav

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFromParent : Function1<ViewGroup, LayoutInflater> {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
