package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupInflater : (ViewGroup, Int) -> Any {

    /**
     * The caller gets the view inflated for this view type, typed as Any.
     */
    override fun invoke(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
