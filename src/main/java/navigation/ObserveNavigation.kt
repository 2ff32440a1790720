package navigation

import androidx.fragment.app.Fragment
import app.navigation.observeNavigation
import com.mivetix.wallet.BaseViewModel

/** [fragment] follows the navigation actions [viewModel] emits while its view exists. */
fun observeNavigation(fragment: Fragment, viewModel: BaseViewModel) = fragment.observeNavigation(viewModel)
