/*
 * Completion handler for the wallet-ID save: it posts any error's message and always clears the
 * loading flag.
 */
package app.onboarding

import com.mivetix.wallet.screens.onboarding.SetupWalletIDViewModel

class SaveWalletIdErrorHandler(private val model: SetupWalletIDViewModel) : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        error?.let { model.errorMessage.postValue(it.message) }
        model.isLoadingState.value = false
    }
}
