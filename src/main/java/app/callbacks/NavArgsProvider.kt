/*
 * Supplies the bundle stored under NAV_ARGS in the view model's saved state, and throws
 * IllegalStateException if it is missing.
 */
package app.callbacks

import android.os.Bundle
import com.mivetix.wallet.BaseViewModel

class NavArgsProvider(val viewModel: BaseViewModel) : () -> Bundle {

    override fun invoke(): Bundle {
        return checkNotNull(viewModel.savedStateHandle.get<Bundle>("NAV_ARGS")) {
            "ViewModel $viewModel has null arguments"
        }
    }
}
