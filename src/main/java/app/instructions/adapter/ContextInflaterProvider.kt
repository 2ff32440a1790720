/*
 * Returns a LayoutInflater made from the given parent's context; the companion holds one shared
 * instance for reuse.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ContextInflaterProvider : Function1<ViewGroup, LayoutInflater> {

  override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

  companion object {

    val instance = ContextInflaterProvider()

  }

}
