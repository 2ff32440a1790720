package base

import androidx.fragment.app.Fragment
import app.navigation.observeNavigation
import com.mivetix.wallet.BaseViewModel

/**
 * Ties a screen's extra view model to the fragment: it follows the view's lifecycle (onResume /
 * onPause callbacks) and its navigation events are carried out by the fragment's NavController.
 * Call from onViewCreated.
 */
fun bindViewModel(fragment: Fragment, viewModel: BaseViewModel) {
    fragment.viewLifecycleOwner.lifecycle.addObserver(viewModel)
    fragment.observeNavigation(viewModel)
}
