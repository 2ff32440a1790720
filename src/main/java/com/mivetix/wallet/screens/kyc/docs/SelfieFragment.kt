/*
 * Drives the selfie step of the KYC flow. It inflates its layout through SelfieBindingInflater,
 * fills the HTML hint texts and sets the progress range. It offers a camera menu item that opens
 * CameraActivitySelfie with a request code derived from the item position. The next button first
 * checks that the view model holds all files. In edit mode it then updates the KYC and moves to
 * the submit screen; otherwise it creates the KYC and navigates only once creation calls back.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.databinding.KycSelfieFragmentBinding
import com.mivetix.wallet.screens.camera.CameraActivitySelfie
import com.mivetix.wallet.screens.kyc.ProgressStepsView
import com.xgo.wallet.R
import app.kyc.hilt.BaseDocumentFragment.NewFile
import app.kyc.hilt.HiltSelfieFragment
import app.kyc.hilt.SelfieFragmentArgs
import app.support.TextStyle
import app.support.toHtmlText

class SelfieFragment : HiltSelfieFragment<KycSelfieFragmentBinding>(KycFile.Type.SELFIE) {

    /**
     * The arguments are parsed on first access of navArgs, and that access throws if the fragment
     * was created without arguments.
     */
    private val navArgs: SelfieFragmentArgs by NavArgsLazy(SelfieFragmentArgs::class, FragmentArgumentsProvider(this))

    /**
     * Built lazily, so resources are read only on first use rather than at construction.
     */
    override val menuItems: Array<Parcelable> by lazy {
        arrayOf<Parcelable>(
            TextStyle(
                R.id.menuCamera,
                R.drawable.ic_camera,
                resources.getString(R.string.kyc_selfie_label)
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 3330
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycSelfieFragmentBinding =
        SelfieBindingInflater

    override fun onMenuItemSelected(id: Int, position: Int) {
        when (id) {
            R.id.menuCamera -> {
                // The request code is DEFAULT_VALUE plus the item position, so each position
                // yields a distinct code; for example, position 2 gives 3332.
                startActivityForResult(
                    Intent(requireContext(), CameraActivitySelfie::class.java),
                    DEFAULT_VALUE + position
                )
            }
            R.id.menuDelete -> deleteFile(position = position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.kycProgress.updateRanges(0..3)

        // Masks off the alpha byte and formats the remaining RGB as six uppercase hex digits, so
        // 0xFF1A2B3C becomes #1A2B3C for use inside the HTML hint strings.
        val color = "#%06X".format(0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.black))
        val link = getString(R.string.broker_url)

        binding.pencilHint.text = getString(R.string.kyc_pencil_hint, color, getString(R.string.kyc_pencil_note, link)).toHtmlText()

        // Falls back to ID_CARD when the view model has no document type yet.
        val documentType = viewModel.documentType.value ?: DocumentType.ID_CARD
        binding.girlHint.text = getString(R.string.kyc_girl_hint, color, getString(documentType.title)).toHtmlText()

        binding.back.setOnClickListener { findNavController().popBackStack() }

        // When procFile is null, no observer is registered and this screen does not refresh the
        // next button from it.
        viewModel.procFile?.observe(viewLifecycleOwner) {
            updateNextButton()
        }

        binding.next.setText(if (navArgs.editMode) R.string.save else R.string.next)
        binding.next.setOnClickListener {
            if (viewModel.hasAllFiles) {
                when {
                    // Edit mode updates the KYC and navigates at once, whereas the else branch
                    // navigates only from inside the createKyc callback.
                    navArgs.editMode -> {
                        viewModel.updateKyc()
                        findNavController().navigate(
                            SelfieFragmentDirections.actionSelfieToSubmit(
                                resend = FenleVia.NAV_ARGUMENT_VALUE, editMode = true
                            )
                        )
                    }
                    else -> viewModel.createKyc {
                        findNavController().navigate(SelfieFragmentDirections.actionSelfieToSubmit())
                    }
                }
            } else {
                toast(R.string.kyc_docs_empty)
            }
        }
    }

    override fun buildItems(list: List<KycFile>): List<Any> {
        return if (list.isEmpty())
            // An empty list is replaced by a single NewFile placeholder, so the adapter always
            // shows at least one selfie slot.
            listOf(NewFile(getString(R.string.kyc_selfie_label), false))
        else
            list
    }

    override fun setNextButtonLoading(loading: Boolean) {
        super.setNextButtonLoading(loading)
        // Keeps the selfie card disabled for as long as the next action is loading.
        binding.selfie.secondCard.isEnabled = !loading
    }
}
