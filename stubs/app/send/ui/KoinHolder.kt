// Stand-in for the card-checkout SDK's Koin holder (the SDK is not served): the SDK's own Koin
// instance, started by the checkout (SdkUtils.koinApplication).
package app.send.ui

import app.payment.SdkUtils
import org.koin.core.Koin

object KoinHolder {
    @JvmStatic
    fun get(): Koin = checkNotNull(SdkUtils.getKoinApplication()) { "Checkout is not initialised" }.koin

    @JvmStatic
    fun getKoin(): Koin = get()
}

fun sdkKoin(): Koin = KoinHolder.get()

/** The SDK's Koin under the name VaultedPaymentMethodsFragment uses. */
object DiContainer {
    @JvmStatic
    fun koin(): Koin = KoinHolder.get()
}
