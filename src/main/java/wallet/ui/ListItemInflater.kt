package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ListItemInflater : (ViewGroup, Int) -> Any {

    /**
     * Same call as ViewGroupInflater: inflates viewType into parent without attaching.
     */
    override fun invoke(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
