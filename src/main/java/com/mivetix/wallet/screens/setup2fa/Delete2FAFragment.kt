/*
 * Screen that removes the two-factor entry named by the deleteId navigation argument. It shows
 * progress at once, turns errors into toasts and message ids into text. On status 3, the view
 * model's STATUS_REMOVED, it shows the user-cancel string and leaves the screen. Removal starts in
 * onCancel through disable2FA, with the login and password from viewModel2.
 */
package com.mivetix.wallet.screens.setup2fa

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.setup2fa.Delete2FAFragmentArgs
import app.setup2fa.Delete2FAHiltBase
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Delete2FAFragment : Delete2FAHiltBase() {

    /**
     * Scoped to this fragment, unlike the setup screen's activity-wide view model, so it is not
     * shared with other screens.
     */
    private val viewModel: Delete2FAViewModel by viewModels()

    private val args by navArgs<Delete2FAFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progress.visibility = View.VISIBLE

        viewModel.errorConsumer.observe(viewLifecycleOwner) { msg ->
            toast(msg)
        }

        viewModel.safeProgressObservable.observe(viewLifecycleOwner) { id ->
            binding.safe.setText(id)
        }
        viewModel.oneTimePinStatus.observe(viewLifecycleOwner) { action ->
            if (action == 3) {
                toast(R.string._2fa_user_cancel)
                navigateUp()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
        }
        viewModel.pendingId.observe(viewLifecycleOwner) {
        }
    }

    override fun onCancel() {
        super.onCancel()
        viewModel.disable2FA(
            args.deleteId,
            viewModel2.login.value,
            viewModel2.password.value,
        )
    }
}
