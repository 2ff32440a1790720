/*
 * Supplies a LayoutInflater built from a parent ViewGroup's context, as a function object that can
 * be passed wherever an inflater factory is expected.
 */
package app.receive

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider2 : Function1<ViewGroup, LayoutInflater> {

  override fun invoke(parent: ViewGroup): LayoutInflater {
    return LayoutInflater.from(parent.context)
  }

}
