package app.binding

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a binding's child views by id (as [ViewBindings.findChildViewById]). */
object ViewLookup {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
