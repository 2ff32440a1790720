/*
 * Produces a LayoutInflater from a parent ViewGroup's context. The shared instance holds no state,
 * so one object can serve every caller.
 */
package app.settings.devices

import android.view.LayoutInflater
import android.view.ViewGroup

class InflaterFromParent : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(viewGroup: ViewGroup): LayoutInflater =
        LayoutInflater.from(viewGroup.context)

    companion object {
        @JvmField
        val instance: InflaterFromParent = InflaterFromParent()
    }
}
