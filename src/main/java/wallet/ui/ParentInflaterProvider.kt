/*
 * Returns a LayoutInflater built from the parent view group's context.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

val ParentInflaterProvider = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
