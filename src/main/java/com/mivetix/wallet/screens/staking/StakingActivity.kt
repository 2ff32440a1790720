/*
 * Popup activity hosting the staking navigation graph. Its start destination comes from
 * StakingActivityArgs, which are parsed from the launching intent's extras on first access.
 */
package com.mivetix.wallet.screens.staking

import androidx.navigation.NavArgsLazy
import com.xgo.wallet.R
import app.injection.BasePopupActivity
import app.fragments.staking.StakingActivityArgs

class StakingActivity : BasePopupActivity(R.navigation.staking_nav_graph, R.layout.popup_activity) {

    val viewModelLazy = NavArgsLazy(StakingActivityArgs::class, IntentExtrasProvider(this))

    override fun getInitialSelection() = viewModelLazy.value.startDestination
}
