package transfer

import com.mivetix.wallet.data.kyc.KycUser

/**
 * Outcome of a buy submit: the in-app checkout with the user's KYC data, or a web checkout
 * to open at [Redirect.url].
 */
sealed class PaymentResult {

    class Checkout(
        val user: KycUser?,
        val currency: String?,
        val tagOrMemo: String?,
        val network: String?,
        val coinId: String?,
        val clientToken: String?,
        val sessionId: String?,
        val hasAddress: Boolean,
        val needsVerification: Boolean
    ) : PaymentResult()

    class Redirect(
        val tagOrMemo: String?,
        val network: String?,
        val url: String?,
        val orderId: String?
    ) : PaymentResult()
}
