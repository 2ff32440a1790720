/*
 * Supplies the LayoutInflater for fee rows, taken from the parent's context.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object FeeBlockInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
