/*
 * Inflates the purchase-completed layout and builds its view binding by looking up each required
 * child by id in a fixed order. The nested lets return the binding only when every lookup
 * succeeds. Otherwise control falls through to the throw, which names the id that failed.
 */
package com.mivetix.wallet.screens.buy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mivetix.wallet.databinding.BuyCompletedFragmentBinding
import com.xgo.wallet.R

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BuyCompletedFragmentBinding {
	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): BuyCompletedFragmentBinding {
		val view = p1.inflate(R.layout.buy_completed_fragment, p2, false)
		if (p3) {
			p2!!.addView(view)
		}
		// id is updated before each lookup, so at the throw it holds the id of the first view that
		// was not found.
		var id = R.id.amount
		ViewBindings.findChildViewById<TextView>(view, id)?.let { amount ->
			id = R.id.complete
			ViewBindings.findChildViewById<AppCompatButton>(view, id)?.let { complete ->
				id = R.id.icon
				ViewBindings.findChildViewById<AppCompatImageView>(view, id)?.let { icon ->
					id = R.id.iconType
					// iconType and title are only checked for presence; neither is passed to the
					// binding.
					ViewBindings.findChildViewById<AppCompatImageView>(view, id)?.let {
						id = R.id.title
						ViewBindings.findChildViewById<TextView>(view, id)?.let {
							id = R.id.track
							ViewBindings.findChildViewById<TextView>(view, id)?.let { track ->
								id = R.id.wallet
								ViewBindings.findChildViewById<TextView>(view, id)?.let { wallet ->
									return BuyCompletedFragmentBinding(
										view as ConstraintLayout,
										amount,
										complete,
										icon,
										track,
										wallet)
								}
							}
						}
					}
				}
			}
		}
		// For example, if amount, complete, icon, iconType and title are found but track is
		// missing, id is still R.id.track, and the message gives that resource's name.
		NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id))).let { throw it }
	}
}
