/*
 * Inflates the parameter row without attaching it and builds a ParamRowBinding from three required
 * children, looked up in the order subtitle, title, value. id is moved to each view just before it
 * is searched, so the thrown exception names the first absent one.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.ParamRowBinding
import com.mivetix.wallet.utils.views.CopyableTextView
import com.xgo.wallet.R

internal class ParamBlockInflater : Function2<LayoutInflater, ViewGroup, ParamRowBinding> {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ParamRowBinding {
    // Passing false leaves attaching to the caller; parent only supplies layout params here.
    val view = inflater.inflate(R.layout.instruction_param_block_item, parent, false)
    var id = R.id.subtitle
    val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
    if (subtitle != null) {
      id = R.id.title
      val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
      if (title != null) {
        id = R.id.value
        val value = ViewBindings.findChildViewById<CopyableTextView>(view, R.id.value)
        if (value != null) {
          // The cast requires a LinearLayout root; any other root throws ClassCastException
          // instead.
          return ParamRowBinding(view as LinearLayout, subtitle, title, value)
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {

    val instance = ParamBlockInflater()

  }

}
