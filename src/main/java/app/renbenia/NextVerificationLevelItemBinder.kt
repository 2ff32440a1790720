package app.renbenia

import androidx.core.view.isVisible
import app.databinding.NextVerificationLevelItemBinding
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import df.a_2

/**
 * Payloads are ignored, so every bind rewrites all fields.
 */
internal fun a_2<NextVerificationLevelItem, NextVerificationLevelItemBinding>.binder()
    : (holderView: NextVerificationLevelItemBinding, payloads: List<Any>) -> Unit =
    { holderView: NextVerificationLevelItemBinding, _ ->
        holderView.name.text = z().title
        holderView.description.text = z().description
        holderView.withdrawalLimit.text = z().withdrawalLimit
        holderView.cardLimit.text = z().cardLimit
        holderView.wireTransferLimit.text = z().wireTransferLimit
        holderView.buttonProgress.isVisible = z().loading
        holderView.button.isEnabled = !z().loading
    }
