package app.send.ui

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.send.SendFragment
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Subscriber that observes the onboardingNavigation Flow in the ViewModel
 * and navigates from the send screen to the send onboarding screen.
 */
internal class OnboardingNavSubscriber(private val fragment: SendFragment) {

    suspend fun collect() {
        fragment.viewModel.onboardingNavigation.collect(Updater(fragment))
    }

    private class Updater(
        private val fragment: SendFragment
    ) : FlowCollector<Unit> {
        /**
         * The Unit event carries no data, so every emission navigates once with an empty argument
         * Bundle and default options.
         */
        override suspend fun emit(value: Unit) {
            fragment.findNavController().navigate(
                R.id.action_sendFragment_to_sendOnboardingFragment,
                android.os.Bundle(),
                null,
                null
            )
        }
    }
}
