/*
 * Supplies a LayoutInflater built from the parent view's context.
 */
package app.transaction.di

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
