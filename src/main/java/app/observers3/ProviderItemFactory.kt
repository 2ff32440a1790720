/*
 * Inflates the payment provider row layout without attaching it to the parent. It then looks up
 * the background, icon and name views by id and assembles a ProviderItemBinding. A missing view
 * fails with a NullPointerException naming the resource. A root that is not a FrameLayout fails at
 * the cast.
 */
package app.observers3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.databinding.ProviderItemBinding
import com.xgo.wallet.R

object ProviderItemFactory : (LayoutInflater, ViewGroup) -> ProviderItemBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProviderItemBinding {
    val root = inflater.inflate(R.layout.payment_provider_item, parent, false)
    val bg = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.bg)
      ?: throw missingView(root, R.id.bg)
    val icon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iconProvider)
      ?: throw missingView(root, R.id.iconProvider)
    val name = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.paymentProviderName)
      ?: throw missingView(root, R.id.paymentProviderName)
    // The root cast assumes the layout's top element is a FrameLayout.
    return ProviderItemBinding(root as FrameLayout, bg, icon, name)
  }

  private fun missingView(root: View, id: Int): NullPointerException {
    val resourceName = root.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: " + resourceName)
  }
}
