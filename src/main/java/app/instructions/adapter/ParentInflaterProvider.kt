/*
 * Returns a LayoutInflater from the parent's context, as ContextInflaterProvider does, with one
 * shared companion instance.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ParentInflaterProvider : Function1<ViewGroup, LayoutInflater> {

  override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

  companion object {

    val instance = ParentInflaterProvider()

  }

}
