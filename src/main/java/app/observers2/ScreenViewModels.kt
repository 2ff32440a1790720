package app.observers2

import com.mivetix.wallet.screens.password.PasswordRecoveryFragment
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment

// The screens keep their view model in a Kotlin property; ScreenObserver reads it as getViewModel().
internal fun MainSettingsFragment.getViewModel() = viewModel
internal fun PasswordRecoveryFragment.getViewModel() = viewModel
internal fun TransactionsFragment.getViewModel() = viewModel

// Names ScreenObserver reads on other screens' classes, for the members those classes hold.
/** The chosen provider the payment chooser returns with the method. */
internal val com.mivetix.wallet.screens.buy.PaymentChooserViewModel.amount get() = providerSource
/** The request the chooser's result is posted under. */
internal val app.observers3.PaymentChooserArgs.requestKey get() = requestId
/** A screen text of the reviewed-documents screen. */
internal fun review.ReviewedDocumentsFragment.resolveString(resId: Int): CharSequence = getText(resId)
/** The point's price as shown: its closing price, formatted. */
internal val app.model2.ChartItem.formattedValue: String get() = close
/** Sets the callback that gets the grid's label positions (the chart's onGridReady). */
internal fun com.mivetix.wallet.utils.views.Chart.setOnGridReady(callback: (List<Pair<Float, String>>) -> Unit) {
    onGridReady = callback
}
/** The series' start: the time of its first point (0 when it has none). */
internal val app.model2.ChartSeries.startTime: Long get() = items.firstOrNull()?.timeInMillis ?: 0L
/** Whether the KYC card offers its action for every status but the settled ones (extended KYC). */
internal val com.mivetix.wallet.screens.settings.SettingsViewModel.extendedKycActions: Boolean
    get() = settingsPreferences.isExtendedKycEnabled()
/** The 2FA settings' content: the list of 2FA methods. */
internal val com.mivetix.wallet.databinding.Settings2faFragmentBinding.contentGroup: android.view.View get() = recyclerView
/** The 2FA settings' progress indicator. */
internal val com.mivetix.wallet.databinding.Settings2faFragmentBinding.progressBar: android.view.View get() = addProgress
