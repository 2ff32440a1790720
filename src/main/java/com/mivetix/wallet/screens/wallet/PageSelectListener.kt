/*
 * Forwards each page index into the activity view model's pageSelection.
 */
package com.mivetix.wallet.screens.wallet

class PageSelectListener(private val activity: WalletActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.viewModel.pageSelection.value = position
    }
}
