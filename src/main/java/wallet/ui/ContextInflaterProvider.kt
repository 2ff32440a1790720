/*
 * Returns a LayoutInflater built from the given view group's context.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

val ContextInflaterProvider = { viewGroup: ViewGroup ->
    LayoutInflater.from(viewGroup.context)
}
