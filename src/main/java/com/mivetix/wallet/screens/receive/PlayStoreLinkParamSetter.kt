package com.mivetix.wallet.screens.receive

import android.net.Uri

class PlayStoreLinkParamSetter(private val vm: ReceiveViewModel) :
    (dc.a_2) -> Unit {
    override fun invoke(builder: dc.a_2) {
        // This sets "afl" to this app's Play Store page as the Android fallback link.
        builder.a.putParcelable(
            "afl", Uri.parse(
                "https://play.google.com/store/apps/details?id=${
                    vm.resources.context.packageName
                }"
            )
        )
    }
}
