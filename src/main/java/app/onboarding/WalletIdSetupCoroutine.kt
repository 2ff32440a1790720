/*
 * Copies each walletIdState value into the input field, but only when the text differs, so setText
 * doesn't re-fire text watchers.
 */
package app.onboarding

import com.mivetix.wallet.screens.onboarding.SetupWalletIDFragment

internal suspend fun setupWalletId(fragment: SetupWalletIDFragment) {
    fragment.viewModel.walletIdState.collect { text ->
        if (fragment.binding.walletId.text.toString() != text) {
            fragment.binding.walletId.setText(text)
        }
    }
}
