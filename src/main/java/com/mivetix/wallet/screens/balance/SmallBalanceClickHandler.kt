/*
 * Navigates from the balance info screen to the small-balances screen, passing the clicked item as
 * the navigation argument.
 */
package com.mivetix.wallet.screens.balance

import app.balance.ActionBalanceInfoFragmentToSmallBalancesFragment
import androidx.navigation.fragment.findNavController

class SmallBalanceClickHandler(val fragment: BalanceInfoFragment) : (SmallBalanceInfoItem) -> Unit {
	override fun invoke(p1: SmallBalanceInfoItem) {
		fragment.findNavController().navigate(ActionBalanceInfoFragmentToSmallBalancesFragment(p1))
	}
}
