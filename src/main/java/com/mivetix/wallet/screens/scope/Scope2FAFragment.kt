/*
 * Shows code entry for the scope upgrade, sharing the activity-scoped ScopeViewModel.
 */
package com.mivetix.wallet.screens.scope

import androidx.fragment.app.activityViewModels
import app.scope.hilt.HiltScope2FAFragmentBase

class Scope2FAFragment : HiltScope2FAFragmentBase() {

    override val viewModel by activityViewModels<ScopeViewModel>()

}
