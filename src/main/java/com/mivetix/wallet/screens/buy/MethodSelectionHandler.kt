/*
 * Maps a tapped item back to the provider's method with the same id and posts it as the selection;
 * no provider or no match posts nothing.
 */
package com.mivetix.wallet.screens.buy

import app.observers3.MethodUiItem

class MethodSelectionHandler(private val viewModel: PaymentChooserViewModel) : (MethodUiItem) -> Unit {
    override fun invoke(item: MethodUiItem) {
        val methods = viewModel.providerSource.value?.methods ?: return
        methods.find { it.id == item.id }?.let {
            viewModel.selectedMethod.postValue(it)
        }
    }
}
