/*
 * For every emission of the view model's addressErrors, shows a failure snackbar and sets an error
 * message on the amount input layout. The emitted value itself is not read.
 */
package app.send.ui

import app.databinding.SendFragmentBinding
import app.support.SnackbarStyle
import app.support.showSnackbarRes
import com.mivetix.wallet.screens.send.SendFragment
import com.xgo.wallet.R

suspend fun SendFragment.observeAddressError(binding: SendFragmentBinding) {
    viewModel.addressErrors.collect {
        requireView().showSnackbarRes(
            R.string.send_address_popup_error,
            style = SnackbarStyle.FAIL
        )
        binding.amountInputLayout.error = getString(R.string.send_address_input_error)
    }
}
