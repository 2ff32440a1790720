/*
 * Builds the KYC page URL from the current KYC level and an access token, then emits it on
 * tokenFlow.
 */
package app.fenlevia

import app.kyc.model.KycLevel
import com.mivetix.wallet.screens.kyc.web.WebKycViewModel

suspend fun loadWebviewCoroutine(vm: WebKycViewModel) {
    val status = vm.tokenService.currentState()
    // A failing token load becomes null, so nothing is emitted.
    val accessToken = runCatching { vm.loadTokenWithRetry() }.getOrNull()
    if (status != null && accessToken != null) {
        // SIMPLY_VERIFIED, VERIFIED and QUALIFIED get the business page and any other level the
        // basic one; the token fills %s as uuid.
        val loadAccessUrl = when (status) {
            KycLevel.SIMPLY_VERIFIED, KycLevel.VERIFIED, KycLevel.QUALIFIED ->
                "https://account.exchange.example/account/business?uuid=%s&client=app"
            else ->
                "https://account.exchange.example/account/basic?uuid=%s&client=app"
        }
        vm.tokenFlow.emit(String.format(loadAccessUrl, accessToken))
    }
}
