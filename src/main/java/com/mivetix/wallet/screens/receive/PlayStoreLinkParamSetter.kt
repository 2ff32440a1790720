/*
 * Sets a dynamic link's Android fallback URL to the Play Store details page for the running app's
 * package, which it reads from the view model's resources context.
 */
package com.mivetix.wallet.screens.receive

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

class PlayStoreLinkParamSetter(private val vm: ReceiveViewModel) :
    (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
        builder.setFallbackUrl(
            Uri.parse(
                "https://play.google.com/store/apps/details?id=${
                    vm.resources.context.packageName
                }"
            )
        )
    }
}
