/*
 * While the main settings view is at least STARTED, collects the view model's pinFlow and, for
 * each emission, launches startSumsubKycCoroutine in the view model's scope with the current
 * activity. repeatOnLifecycle restarts the collection on every start, and the launched work
 * belongs to the view model rather than the collector.
 */
package app.settings2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SumsubSubscriptionJob(
        val MainSettingsFragment: MainSettingsFragment
) {

    suspend operator fun invoke() {
        MainSettingsFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SumsubStatusCollector(MainSettingsFragment)()
        }
    }

    class SumsubStatusCollector(
            val MainSettingsFragment: MainSettingsFragment
    ) {

        suspend operator fun invoke() {
            MainSettingsFragment.viewModel.pinFlow.collect(StartSumsubKycIfPinValid(MainSettingsFragment))
        }

        class StartSumsubKycIfPinValid(
                val MainSettingsFragment: MainSettingsFragment
        ) : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                val viewModel = MainSettingsFragment.viewModel
                // The activity is captured before launching, so requireActivity throws at emit
                // time if the fragment is detached, not inside the coroutine.
                val requireActivity = MainSettingsFragment.requireActivity()
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    startSumsubKycCoroutine(viewModel, requireActivity)
                }
            }
        }
    }
}
