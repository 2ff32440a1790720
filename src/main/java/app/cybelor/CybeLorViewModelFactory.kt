package app.cybelor

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core.domain.CountriesRepository
import app.core.domain.DocumentRepository
import app.sns.styles.SdkComponent

@Suppress("UNCHECKED_CAST")
internal class CybeLorViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val sdk: SdkComponent,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(
    savedStateRegistryOwner,
    defaultArgs
) {
    /**
     * Key and modelClass are not consulted: every request yields a CybeLorViewModel, each
     * with new repositories built from the same sdk.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = with(sdk) {
        CybeLorViewModel(
            handle,
            CountriesRepository(this),
            DocumentRepository(this),
            settings
        ) as T
    }
}
