package app.observers3

import com.mivetix.wallet.screens.buy.PaymentChooserViewModel

suspend fun PaymentChooserViewModel.loadItem(methodItem: MethodUiItem) {
    // With no provider selected, an empty id is sent.
    val providerId = providerSource.value?.providerId ?: ""
    val methodId = methodItem.id

    val form = repository.getPaymentForm(
        providerId = providerId,
        methodId = methodId,
        source = chooserState.source,
        target = chooserState.target,
        amount = chooserState.sourceAmount
    )
    // Loading ends whether or not a form arrived; the row gets a new item, so the list's diff sees it.
    val item = methodItem.copy(isLoading = false)
    // Only non-null forms are cached, but applyForm still receives a null form.
    if (form != null) {
        this@loadItem.formsByMethodId += methodId to form
    }
    paymentFormatter.applyForm(item, form, chooserState.sourceAmount, chooserState.target)

    this@loadItem.methods = this@loadItem.methods.map { if (it === methodItem) item else it }.toMutableList()
    this@loadItem.methodItems.value = this@loadItem.methods
}
