/*
 * Inflates the given layout id against the parent without attaching it.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val WalletItemInflater2: (ViewGroup, Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
