package com.mivetix.wallet.screens.pin

import app.pin.injection.PinActivityBase
import com.xgo.wallet.R

class PinActivity : PinActivityBase(R.layout.pin_activity) {
    /**
     * Back closes the whole task rather than revealing the screen under the PIN prompt.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
