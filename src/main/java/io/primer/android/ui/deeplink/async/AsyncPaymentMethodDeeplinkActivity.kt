/*
 * Activity that dispatches IdleState to Registry on creation and then finishes at once, without
 * showing any UI.
 */
package io.primer.android.ui.deeplink.async

import android.os.Bundle
import app.payment.BaseActivity
import app.payment.IdleState
import app.payment.Registry

internal class AsyncPaymentMethodDeeplinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Registry.dispatch(IdleState.INSTANCE)

        finish()
    }
}
