/*
 * Collects the view model's allowed providers and shows the provider picker indicator, and makes
 * its button clickable, only when more than one provider is allowed.
 */
package app.transfers

import android.view.View
import com.mivetix.wallet.screens.transfers.TransfersFragment

class AllowedProvidersJob(private val fragment: TransfersFragment) {
    suspend fun run() {
        fragment.viewModel.allowedProviders.collect {
            // A null list counts as zero, so null, empty and single-provider lists all hide the
            // picker.
            val isVisible = (it?.size ?: 0) > 1
            fragment.binding.providerPicker.providerPickerIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
            fragment.binding.providerPicker.providerPickerButton.isClickable = isVisible
        }
    }
}
