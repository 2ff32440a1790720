/*
 * Inflates the network_item layout without attaching it, then looks up each required child view in
 * turn and builds a NetworkItemBinding only when all seven are found. The id variable always holds
 * the view that is about to be looked up, so if the lookup chain fails, the error names the first
 * missing view by its resource name.
 */
package app.receive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.NetworkItemBinding
import com.xgo.wallet.R

object NetworkItemInflater : Function2<LayoutInflater, ViewGroup, NetworkItemBinding> {
  public override fun invoke(inflater: LayoutInflater, parent: ViewGroup): NetworkItemBinding {
    // attachToRoot is false because the list attaches the row later. Passing parent only supplies
    // the layout params.
    val view: View = inflater.inflate(R.layout.network_item, parent, false)
    // Id of the view being looked up, reported if it is missing
    var id = R.id.checkbox
    // Each lookup is nested inside the previous one's success, and id is advanced just before each
    // lookup. This is why id matches the view that failed.
    val checkbox: AppCompatImageView? = view.findViewById(R.id.checkbox)
    if (checkbox != null) {
      id = R.id.confirmations
      val confirmations: AppCompatTextView? = view.findViewById(R.id.confirmations)
      if (confirmations != null) {
        id = R.id.network
        val network: AppCompatTextView? = view.findViewById(R.id.network)
        if (network != null) {
          id = R.id.networkDescription
          val networkDescription: AppCompatTextView? = view.findViewById(R.id.networkDescription)
          if (networkDescription != null) {
            id = R.id.networkLink
            val networkLink: AppCompatImageView? = view.findViewById(R.id.networkLink)
            if (networkLink != null) {
              id = R.id.networkPopular
              val networkPopular: AppCompatTextView? = view.findViewById(R.id.networkPopular)
              if (networkPopular != null) {
                id = R.id.networkUnavailable
                val networkUnavailable: AppCompatTextView? = view.findViewById(R.id.networkUnavailable)
                if (networkUnavailable != null) {
                  // The root view is cast to ConstraintLayout, so a layout whose root is a
                  // different type throws ClassCastException here.
                  return NetworkItemBinding(
                      view as ConstraintLayout,
                      checkbox,
                      confirmations,
                      network,
                      networkDescription,
                      networkLink,
                      networkPopular,
                      networkUnavailable
                  )
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. For example, if networkDescription is
    // missing, id is R.id.networkDescription and the message ends with that view's full resource
    // name.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
