package app.send.ui

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Navigation subscriber for SendFragment.
 * Observes navigation events from VM and forwards them to the fragment's NavController.
 */
internal class NavigationSubscriber(private val fragment: SendFragment) {

    suspend fun collect() {
        fragment.viewModel.navigation.let { flow ->
            flow.collect(Updater(fragment))
        }
    }

    private class Updater(
        private val fragment: SendFragment
    ) : FlowCollector<Pair<Int, android.os.Bundle>> {
        /**
         * first is the destination or action id and second its arguments. Null options and extras
         * mean default navigation. Throws if the fragment has no NavController.
         */
        override suspend fun emit(value: Pair<Int, android.os.Bundle>) {
            fragment.findNavController().navigate(value.first, value.second, null, null)
        }
    }
}
