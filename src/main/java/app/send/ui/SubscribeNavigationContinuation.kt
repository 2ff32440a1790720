/*
 * Collects the view model's navigation events and opens sendCompleteFragment with each event's
 * bundle. It navigates with this fragment's own controller under WalletActivity, or with the
 * grandparent PopupWrapperFragment's controller; in any other host the event is dropped.
 */
package app.send.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.mivetix.wallet.screens.popup.PopupWrapperFragment
import com.mivetix.wallet.screens.send.SendFragment
import com.mivetix.wallet.screens.wallet.WalletActivity
import com.xgo.wallet.R

suspend fun SendFragment.subscribeToNavigation() {
    viewModel.navigationEvents.collect {
        if (activity is WalletActivity) {
            findNavController()
                .navigate(R.id.sendCompleteFragment, it.toBundle(), navOptions {})
        } else if (parentFragment?.parentFragment is PopupWrapperFragment) {
            val bundle = it.toBundle()

            // The !! holds because this branch runs only after the grandparent was checked to be a
            // PopupWrapperFragment.
            parentFragment?.parentFragment!!.findNavController().navigate(
                R.id.sendCompleteFragment,
                bundle,
                navOptions {}
            )
        }
    }
}
