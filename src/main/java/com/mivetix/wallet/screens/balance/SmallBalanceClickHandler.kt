package com.mivetix.wallet.screens.balance

import app.balance.BalanceToSmallBalancesAction
import g2.d_2

class SmallBalanceClickHandler(val fragment: BalanceInfoFragment) : (SmallBalanceInfoItem) -> Unit {
	override fun invoke(p1: SmallBalanceInfoItem) {
		// The tapped item is wrapped in the action, so the target screen receives it.
		d_2.a(fragment).q(BalanceToSmallBalancesAction(p1))
	}
}
