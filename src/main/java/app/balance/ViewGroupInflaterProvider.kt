/*
 * Returns a LayoutInflater taken from the ViewGroup's context, so inflated rows use that context's
 * theme.
 */
package app.balance

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupInflaterProvider : (ViewGroup) -> LayoutInflater {

    override fun invoke(vg: ViewGroup): LayoutInflater {
        return LayoutInflater.from(vg.context)
    }

}
