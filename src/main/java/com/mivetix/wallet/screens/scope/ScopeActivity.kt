/*
 * Hosts the scope-upgrade navigation graph in a popup layout. The launch arguments pick the start
 * screen: 2FA setup when needEnable2FA is set, and code entry otherwise. The activity finishes
 * when the setup view model emits a back event.
 */
package com.mivetix.wallet.screens.scope

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.navArgs
import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel
import com.xgo.wallet.R
import app.scope.hilt.HiltScopeActivityBase
import app.scope.hilt.ScopeActivityArgs

class ScopeActivity : HiltScopeActivityBase(
    R.navigation.scope_upgrade_nav_graph,
    R.layout.popup_activity)   {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val setup2FAViewModel: Setup2FAViewModel by viewModels()

    val navArgs: ScopeActivityArgs by navArgs()

    override fun getInitialSelection(): Int =
        if (navArgs.needEnable2FA) { R.id.setup2fa_nav_graph }
        else { R.id.scope2FAFragment }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is the lifecycle owner here, so the observer is removed when the activity
        // is destroyed.
        setup2FAViewModel.backEvent.observe(this) { finish() }
    }
}
