/*
 * Casts a view to TextView, throwing ClassCastException for other view types.
 */
package wallet.ui

import android.view.View
import android.widget.TextView

val TextViewCaster = { view: View ->
    view as TextView
}
