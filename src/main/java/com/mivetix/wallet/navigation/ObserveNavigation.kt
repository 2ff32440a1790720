package com.mivetix.wallet.navigation

import androidx.fragment.app.Fragment
import com.mivetix.wallet.BaseViewModel
import app.navigation.observeNavigation as observeEvents

/** Follows the view model's navigation events while the fragment's view exists. */
fun Fragment.observeNavigation(viewModel: BaseViewModel) = observeEvents(viewModel)
