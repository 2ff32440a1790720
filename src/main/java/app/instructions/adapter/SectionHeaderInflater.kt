/*
 * Supplies the LayoutInflater for section header rows, taken from the parent's context.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object SectionHeaderInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
