package com.mivetix.wallet.screens.kyc

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import app.kyc2.KycDataSource
import app.support.ErrorHandler

class KycViewModel(
    val kycRepository: KycDataSource,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
): BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Leaves a status screen: back to the review screen when it is on the back stack, else one
     * screen back.
     */
    fun navigateToLastStatusScreen(navController: NavController) {
        if (!navController.popBackStack(R.id.kycReviewFragment, false)) {
            navController.popBackStack()
        }
    }

    /**
     * linkedMapOf keeps insertion order, so iterating stepChecks runs from personal info through
     * to review.
     */
    companion object {

        // Completion check for each KYC step, keyed by its navigation destination.
        val stepChecks = linkedMapOf(
            R.id.kycPersonalInfoFragment to PersonalInfoCheck,
            R.id.kycAddressFragment to AddressCheck,
            R.id.kycDocumentFragment to DocumentCheck,
            R.id.kycProofOfAddressFragment to ProofOfAddressCheck,
            R.id.kycSelfieFragment to SelfieCheck,
            R.id.kycMobileNumberFragment to MobileCheck,
            R.id.kycReviewFragment to AlwaysAllowedCheck
        )
    }
}
