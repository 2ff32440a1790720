/*
 * Inflates layoutId with the parent's context and layout params, without attaching the view to the
 * parent.
 */
package app.renbenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val ItemViewBindingInflater: (parent: ViewGroup, layoutId: Int) -> View =
    { parent, layoutId: Int ->
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
