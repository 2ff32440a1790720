/*
 * Inflates the small-balances layout and wraps it in its view binding; the root view is itself the
 * RecyclerView, so the same view fills both binding fields.
 */
package com.mivetix.wallet.screens.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.databinding.SmallBalancesFragmentBinding
import com.xgo.wallet.R
import java.util.Objects

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SmallBalancesFragmentBinding {
	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SmallBalancesFragmentBinding {
		val view = p1.inflate(R.layout.small_balances_fragment, p2, false)
		// The view is attached only on request, so p2 must be non-null whenever p3 is true.
		if (p3) {
			p2!!.addView(view)
		}
		Objects.requireNonNull(view, "rootView")
		(view as RecyclerView).let {
			return SmallBalancesFragmentBinding(
				view,
				it)
		}
	}
}
