package common

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Gives the app-item delegate the inflater of the list it inflates into.
 */
object AppLabelLoader : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
