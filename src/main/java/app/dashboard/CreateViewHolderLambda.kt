/*
 * Inflates a row layout under the parent's context without attaching it, as RecyclerView expects.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CreateViewHolderLambda : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
