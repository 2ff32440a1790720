/*
 * Gives the disabled row an inflater built from the parent's context and theme.
 */
package staking2

import android.view.LayoutInflater
import android.view.ViewGroup

object DisabledItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
