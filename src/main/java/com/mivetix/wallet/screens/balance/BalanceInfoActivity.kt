/*
 * Popup activity hosting the balance navigation graph inside the shared popup_activity layout.
 */
package com.mivetix.wallet.screens.balance

import app.injection.BasePopupActivity
import com.xgo.wallet.R

class BalanceInfoActivity : BasePopupActivity(
    R.navigation.balance_nav_graph,
    R.layout.popup_activity
)
