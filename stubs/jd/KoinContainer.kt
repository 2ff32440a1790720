// Stand-in for the card-checkout SDK's Koin accessor (the SDK is not served), under the name
// BaseFormFragment uses: the SDK's own Koin.
package jd

import app.send.ui.KoinHolder
import org.koin.core.Koin

object KoinContainer {
    @JvmStatic
    fun getKoin(): Koin = KoinHolder.get()
}
