/*
 * Shows the identity document step. The user picks a document type in a radio group and fills file
 * tiles. Next is enabled only while the view model's canProceed is true. buildItems adds empty
 * tiles after the uploaded files to match what the chosen type still needs.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycFile
import app.databinding.KycDocumentFragmentBinding
import com.xgo.wallet.R
import app.kyc.hilt.HiltIdentityDocumentFragment
import app.kyc.hilt.DocumentTypeRadioListener
import app.kyc.hilt.BaseDocumentFragment.NewFile as NewFileItem
import app.kyc.hilt.IdentityDocumentFragmentArgs

class IdentityDocumentFragment : HiltIdentityDocumentFragment<KycDocumentFragmentBinding>(
    KycFile.Type.IDENTITY,
) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycDocumentFragmentBinding =
        KycDocumentFragmentBinding::inflate
    val navArgs by navArgs<IdentityDocumentFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.kycProgress.updateRanges(0..2)
        binding.back.setOnClickListener { onBack() }
        binding.documentGroup.setOnCheckedChangeListener(DocumentTypeRadioListener(this))
        // Checks the radio button matching the view model's type, or idCard when no type is set.
        binding.documentGroup.check(viewModel.documentType.value?.id ?: R.id.idCard)
        // Only the label changes; a click still goes to onNext in both modes.
        binding.next.setText(if (navArgs.editMode) R.string.save else R.string.next)
        binding.next.setOnClickListener { onNext() }
        // Follows the view model's identity check, e.g. an ID card with only one side uploaded
        // keeps Next disabled.
        viewModel.canProceed.observe(viewLifecycleOwner) { binding.next.isEnabled = it }
    }

    override fun showError(error: String?) {
        super.showError(error)
        // An error ends the loading state, so the button and type options are usable again.
        setNextButtonLoading(false)
    }

    /**
     * For a passport, one add-photo tile follows the files, flagged once any file exists. For
     * other types, no files give two side tiles and one file gives a second-side tile. Two or more
     * files give a flagged add-photo tile. For example, one uploaded front gives [front, second
     * side].
     */
    override fun buildItems(files: List<KycFile>): List<Any> =
        if (viewModel.documentType.value == DocumentType.PASSPORT) {
            files.plus(
                NewFileItem(
                    getString(R.string.add_photo),
                    files.isNotEmpty()
                )
            )
        } else {
            when {
                files.isEmpty() -> files.plus(
                    listOf(
                        NewFileItem(getString(R.string.kyc_first_side), false),
                        NewFileItem(getString(R.string.kyc_second_side), false)
                    )
                )
                files.size == 1 -> files.plus(
                    NewFileItem(getString(R.string.kyc_second_side), false)
                )
                else -> files.plus(
                    NewFileItem(getString(R.string.add_photo), true)
                )
            }
        }

    /** Clears the document lists back to the loaded KYC files, before the KYC flow is left. */
    fun resetDocumentState() {
        // Refills every file type from the loaded KYC info, discarding uploads that were only
        // added to the lists.
        viewModel.reset()
    }

    /** Saves the step's documents: the uploaded files are loaded into the KYC state. */
    fun saveDocuments() = viewModel.createKyc {}

    /**
     * Calls the base first, then updates the radio options to match.
     */
    override fun setNextButtonLoading(isLoading: Boolean) {
        super.setNextButtonLoading(isLoading)
        // The document type options are disabled while loading.
        binding.documentGroup.children.forEach { it.isEnabled = !isLoading }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
