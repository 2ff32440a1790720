/*
 * Returns a LayoutInflater built from the given parent view group's context.
 */
package app.observers3

import android.view.LayoutInflater
import android.view.ViewGroup

object ContextInflaterProvider2 : (ViewGroup) -> LayoutInflater {
  override fun invoke(parent: ViewGroup): LayoutInflater {
    return LayoutInflater.from(parent.context)
  }
}
