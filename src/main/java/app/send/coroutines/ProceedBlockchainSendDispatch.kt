/*
 * Decides, on the IO dispatcher, how a blockchain send continues. For off-chain-capable addresses
 * it first enforces a required payment id, then navigates to the own-address or off-chain screen.
 * For other addresses it either calls performSend or routes to own-address confirmation.
 * loadingState goes up first and comes down on each branch that does not call performSend.
 */
package app.send.coroutines

import app.navigation.NavigationAction
import app.send.ui.SendToOffchainDirections
import app.send.ui.SendToOwnAddressDirections
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import com.xgo.wallet.R
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launch coroutine: perform blockchain send
 */
suspend fun proceedBlockchainSendDispatch(viewModel: SendViewModel, address: String, paymentId: String?, coin: Coin, skipChecks: Boolean, amount: BigDecimal) {
    withContext(Dispatchers.IO) {
        viewModel.loadingState.value = true
        val isOffchain = viewModel.sendRepository.checkOffchainAvailable(viewModel.coinId, viewModel.coinId, address)
        val isSecured = coin.currencyInfo.isSecured ?: false
        if (isOffchain) {
            val sendState = viewModel.sendStateFlow.value
            // A payment id is required only when the coin supports one and the value is null or
            // blank. The error goes to receiverTrigger.
            val isPaymentIdEmpty = sendState.paymentIdAvailable && paymentId.isNullOrBlank()

            if (isPaymentIdEmpty) {
                val errorMsg = viewModel.resources.getString(R.string.send_payment_id_error, sendState.cryptoPaymentIdHint)
                viewModel.receiverTrigger.emit(errorMsg)
                viewModel.loadingState.value = false
                return@withContext
            }

            // For secured coins or with skipChecks, the ownership query is skipped and the address
            // counts as not own.
            val isMyAddress = if (isSecured || skipChecks) false else viewModel.sendRepository.checkMine(address)
            val navigationDirections = if (isMyAddress) {
                SendToOwnAddressDirections.actionSendToOwnAddress(isSecured = true)
            } else {
                SendToOffchainDirections.actionNavSendToOffchain(code = viewModel.getNavArgs().coinId, amount = amount.toPlainString(), address = address, includeFee = viewModel.includeFeeState.value, paymentId = paymentId, comment = viewModel.commentState.value, isSecured = true)
            }
            viewModel.savedStateHandle["KEY_OWN_ADDRESS_SEND_CONFIRMED"] = false
            viewModel.events.emit(NavigationAction.NavigateDirections(navigationDirections))
            viewModel.loadingState.value = false
        } else {
            // This uses the same ownership rule: only an unsecured, checked address reported as
            // mine is sent to confirmation.
            if (isSecured || skipChecks || !viewModel.sendRepository.checkMine(address)) {
                viewModel.savedStateHandle["KEY_OWN_ADDRESS_SEND_CONFIRMED"] = false
                viewModel.performSend()
            } else {
                viewModel.events.emit(
                    NavigationAction.NavigateDirections(
                        SendToOwnAddressDirections.actionSendToOwnAddress(
                            isSecured = true
                        )
                    )
                )
                viewModel.loadingState.value = false
            }
        }
    }
}
