// Stand-in for the card-checkout SDK's Koin accessor (the SDK is not served): the SDK's own Koin.
package app.di

import app.send.ui.KoinHolder
import org.koin.core.Koin

object KoinContext {
    @JvmStatic
    fun koin(): Koin = KoinHolder.get()
}
