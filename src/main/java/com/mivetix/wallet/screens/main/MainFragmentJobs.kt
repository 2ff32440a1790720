package com.mivetix.wallet.screens.main

import app.settings.AppSettings
import com.mivetix.wallet.MainActivity
import com.xgo.wallet.R

/**
 * Start-of-session KYC offers posted by StartKycAction: verifyFlow carries whether the KYC flow
 * must be opened now (after registration); the settings screen hosts the KYC graph.
 */
suspend fun MainFragment.subscribeWebKycJob() {
    viewModel.verifyFlow.collect { open ->
        if (open) (activity as? MainActivity)?.openSettings(nestedDestination = R.id.kyc_nav_graph)
    }
}

/** otpFlow: a starter account is offered the verification levels screen. */
suspend fun MainFragment.subscribeRenbeNiaJob() {
    viewModel.otpFlow.collect {
        (activity as? MainActivity)?.openSettings(nestedDestination = R.id.renbeNiaFragment)
    }
}

/**
 * Reloading drops the wallets-ready state, so the dashboard shows no stale balance until the
 * wallets are loaded again.
 */
fun AppSettings.setRefreshing(refreshing: Boolean) = setWalletsReady(refreshing)
