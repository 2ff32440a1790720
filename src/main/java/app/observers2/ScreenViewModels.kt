package app.observers2

import com.mivetix.wallet.screens.password.PasswordRecoveryFragment
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment

// The screens keep their view model in a Kotlin property; ScreenObserver reads it as getViewModel().
internal fun MainSettingsFragment.getViewModel() = viewModel
internal fun PasswordRecoveryFragment.getViewModel() = viewModel
internal fun TransactionsFragment.getViewModel() = viewModel
