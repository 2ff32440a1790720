/*
 * Inflates the payment method row layout without attaching it to the parent. It then looks up each
 * required child by id and assembles a PaymentMethodItemBinding. A missing child aborts creation
 * with a NullPointerException naming the absent resource. If the inflated root is not a
 * ConstraintLayout, the cast on the return line throws.
 */
package app.observers3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.PaymentMethodItemBinding
import com.xgo.wallet.R

object PaymentMethodItemFactory : (LayoutInflater, ViewGroup) -> PaymentMethodItemBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PaymentMethodItemBinding {
    // Passing false uses the parent only for layout params. The RecyclerView attaches the view
    // itself later.
    val root = inflater.inflate(R.layout.ss_payment_method_item, parent, false)
    val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.contentLayout)
      ?: throw missingView(root, R.id.contentLayout)
    val icon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.icon)
      ?: throw missingView(root, R.id.icon)
    val limits = ViewBindings.findChildViewById<TextView>(root, R.id.limits)
      ?: throw missingView(root, R.id.limits)
    val preloaderAmount = ViewBindings.findChildViewById<View>(root, R.id.preloaderAmount)
      ?: throw missingView(root, R.id.preloaderAmount)
    val receiveAmount = ViewBindings.findChildViewById<TextView>(root, R.id.receiveAmount)
      ?: throw missingView(root, R.id.receiveAmount)
    val title = ViewBindings.findChildViewById<TextView>(root, R.id.title)
      ?: throw missingView(root, R.id.title)
    return PaymentMethodItemBinding(root as ConstraintLayout, contentLayout, icon, limits, preloaderAmount, receiveAmount, title)
  }

  /**
   * Builds the exception instead of throwing it, so each call site can throw it from the elvis
   * branch.
   */
  private fun missingView(root: View, id: Int): NullPointerException {
    val resourceName = root.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: " + resourceName)
  }
}
