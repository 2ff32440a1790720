/*
 * Supplies the saved-state-aware factory behind VerificationFragment's view model, building
 * VerificationViewModel from the one sdk component.
 */
package app.verification

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core.domain.GetConfigUseCase
import app.sns.styles.SdkComponent
import loader.ApplicantLoader
import loader.ReviewFetcher

internal class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    val sdk: SdkComponent,
    bundle: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    /**
     * Each call returns a new VerificationViewModel with its own fetcher, loader and config use
     * case over sdk, cast to the requested type whatever class is asked for.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        return VerificationViewModel(
            applicantFetcher = ReviewFetcher(sdk),
            applicantLoader = ApplicantLoader(sdk),
            getConfigUseCase = GetConfigUseCase(sdk),
            reviewConfig = sdk.reviewConfig,
        ) as T
    }
}
