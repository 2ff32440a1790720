package app.renbenia

import app.databinding.CurrentVerificationLevelItemBinding
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import df.a_2

/**
 * Payloads are ignored, so every bind rewrites all five texts, while titles and nameHint keep
 * their layout values.
 */
internal fun a_2<CurrentVerificationLevelItem, CurrentVerificationLevelItemBinding>.binder()
    : (holderView: CurrentVerificationLevelItemBinding, payloads: List<Any>) -> Unit =
    { holderView: CurrentVerificationLevelItemBinding, _ ->
        holderView.name.text = z().title
        holderView.description.text = z().description
        holderView.withdrawalLimit.text = z().withdrawalLimit

        holderView.cardLimit.text = z().cardLimit
        holderView.wireTransferLimit.text = z().wireTransferLimit
    }
