/*
 * Singleton that returns a LayoutInflater built from the given container's context.
 */
package app.receive

import android.view.LayoutInflater
import android.view.ViewGroup

public object LayoutInflaterProvider3 : Function1<ViewGroup, LayoutInflater> {
  public override fun invoke(container: ViewGroup): LayoutInflater = LayoutInflater.from(container.context)
}
