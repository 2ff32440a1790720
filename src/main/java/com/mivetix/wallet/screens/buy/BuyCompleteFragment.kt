/*
 * Shows the confirmation after a purchase. It hides navigation, then fills the coin icon, the
 * credited amount and the target wallet text from its navigation arguments. It pops itself off the
 * back stack when the complete button is pressed.
 */
package com.mivetix.wallet.screens.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import buy.BuyCompleteFragmentArgs
import app.observers3.HiltBuyCompleteFragment
import com.mivetix.wallet.databinding.BuyCompletedFragmentBinding
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.setTextResourceOrHide
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import app.support.CoinIconLoader
import app.support.bindClick

@AndroidEntryPoint
class BuyCompleteFragment : HiltBuyCompleteFragment<BuyCompletedFragmentBinding>() {
	@Inject
	lateinit var imageLoader: CoinIconLoader
	val args by NavArgsLazy(BuyCompleteFragmentArgs::class, ArgumentsProvider(this))

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BuyCompletedFragmentBinding = BindingInflater

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val binding = getBinding()
		setNavigationVisible(false)
		imageLoader.showCoinIcon(args.currency, binding.icon)

		// For an amount of 0.5 and a currency of BTC the text reads "+ 0.5 BTC".
		binding.amount.text = buildString {
			append("+ ")
			append(args.amount)
			append(' ')
			append(args.currency)
		}
		// The currency is the format argument of the description string.
		binding.wallet.text = getString(R.string.buy_complete_target_description, args.currency)
		// The comment text view is filled from this string resource or hidden, as the extension
		// decides.
		binding.track.setTextResourceOrHide(R.string.buy_complete_comment)

		binding.complete.bindClick {
			// Popping returns the user to the previous destination on the back stack.
			NavHostFragment.findNavController(this@BuyCompleteFragment).popBackStack()
		}
	}
}
