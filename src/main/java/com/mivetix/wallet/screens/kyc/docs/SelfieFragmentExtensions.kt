package com.mivetix.wallet.screens.kyc.docs

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.databinding.DualCardBinding

/** The selfie card: the include's root card (the binding keeps it as firstCard). */
val DualCardBinding.secondCard: CardView
    get() = firstCard

/** Dims the next button while a selfie is still missing; a tap then shows why. */
fun SelfieFragment.updateNextButton() {
    binding.next.alpha = if (viewModel.hasAllFiles) 1f else 0.5f
}

fun Fragment.toast(@StringRes resId: Int) {
    Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
}

/** Submits the selfie step (the KYC files are loaded from the server); the caller navigates on. */
fun SelfieFragment.submitSelfie() {
    viewModel.createKyc {}
}

/** Leaving the selfie step (back): the next button's progress is cleared, the caller navigates. */
fun SelfieFragment.onNavigateBack() {
    setNextButtonLoading(false)
}
