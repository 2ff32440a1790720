/*
 * Awaits enableStaking on the repository, then resets thirdItemsState to null.
 */
package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletOtherViewModel

suspend fun WalletOtherViewModel.onEnableStakingClick() {
    with(dgRepository) { enableStaking() }
    thirdItemsState.value = null
}
