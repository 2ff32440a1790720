/*
 * Shows a list of wallets carried in the fragment's navigation arguments. The arguments are parsed
 * lazily from the fragment Bundle and the binding comes from BindingInflater. onViewCreated gives
 * the list a LinearLayoutManager and a CoinBalanceSection adapter that draws icons with the
 * injected loader.
 */
package com.mivetix.wallet.screens.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance.CoinBalanceSection
import app.balance.HiltSmallBalancesFragment
import app.balance.SmallBalancesFragmentArgs
import com.mivetix.wallet.databinding.SmallBalancesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.support.CoinIconLoader

@AndroidEntryPoint
class SmallBalancesFragment

	:HiltSmallBalancesFragment<SmallBalancesFragmentBinding>()
{
	@Inject lateinit var imageLoader: CoinIconLoader

	// The arguments are parsed on first access, so reading args throws if the fragment was created
	// without arguments.
	val args by NavArgsLazy(SmallBalancesFragmentArgs::class, ArgumentsProvider(this))

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SmallBalancesFragmentBinding = BindingInflater

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		getBinding().list.layoutManager = LinearLayoutManager(context)
		getBinding().list.adapter = CoinBalanceSection(imageLoader).apply {
			// The items are assigned once here; nothing in this fragment updates them later.
			items = args.smallBalances.wallets
		}
	}
}
