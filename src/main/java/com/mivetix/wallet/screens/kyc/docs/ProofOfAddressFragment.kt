/*
 * Handles the proof-of-address step, giving KycFile.Type.ADDRESS to its superclass and supplying
 * the binding inflater, three menu options and the file item list through overrides. Choosing PDF
 * launches a content picker here, while every other menu id goes to the superclass. After the view
 * is created, it wires up the progress view, the back and next buttons and a hasAddress observer.
 */
package com.mivetix.wallet.screens.kyc.docs

import app.ui.ActionClickListener
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.screens.kyc.ProgressStepsView
import com.xgo.wallet.R
import app.databinding.KycProofOfAddressFragmentBinding
import app.kyc.hilt.BaseDocumentFragment.NewFile as NewFileItem
import app.kyc.hilt.HiltProofOfAddressFragment
import app.kyc.hilt.ProofOfAddressFragmentArgs
import app.registration.ui.ActionClickListener as BackClickListener
import app.observers3.ObserverDispatcher
import app.support.TextStyle

class ProofOfAddressFragment: HiltProofOfAddressFragment<KycProofOfAddressFragmentBinding>(
    KycFile.Type.ADDRESS
) {

    companion object {

        /**
         * This is a base request code, and the slot position is added to it. Position 2 gives
         * 4442, and subtracting the base gives the position back.
         */
        const val REQUEST_CODE_PICK_DOCUMENT = 4440

        /** Read by ActionClickListener (type 1) before it moves on; no other use. */
        const val DEFAULT_VALUE = 0

    }

    val navArgs: ProofOfAddressFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycProofOfAddressFragmentBinding
        get() = ProofOfAddressBindingInflater.Companion::inflate

    override val menuItems: Array<Parcelable>
        get() = menuItems2

    /**
     * Built lazily because resources needs the fragment attached; the array is then created once
     * per fragment instance.
     */
    private val menuItems2 by lazy {
        arrayOf<Parcelable>(
            TextStyle(R.id.menuCamera, R.drawable.ic_camera, resources.getString(R.string.kyc_selfie_label)),
            TextStyle(R.id.menuGallery, R.drawable.ic_gallery, resources.getString(R.string.qr_open_gallery)),
            TextStyle(R.id.menuPdf, R.drawable.ic_clip, resources.getString(R.string.kyc_pdf))
        )
    }

    override fun onMenuItemSelected(id: Int, position: Int) {
        when (id) {
            // The ids compared here are the ones given to the TextStyle entries in menuItems2.
            R.id.menuPdf -> {
                val intent = Intent()
                intent.action = Intent.ACTION_GET_CONTENT
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Restricts the picker to PDF files; CATEGORY_OPENABLE limits it to content that
                // can be opened as a stream.
                intent.type = "application/pdf"
                // The request code carries the position of the slot being filled
                startActivityForResult(intent, REQUEST_CODE_PICK_DOCUMENT + position)
            }
            else -> super.onMenuItemSelected(id, position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.kycProgress.updateRanges(0..2)
        binding.back.setOnClickListener(
            BackClickListener(this, 2)
        )
        // If hasAddress is null, no observer is registered. Otherwise the observer is bound to the
        // view lifecycle, not the fragment's.
        viewModel.hasAddress?.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        // In edit mode the button reads Save instead of Next.
        binding.next.setText(if (navArgs.editMode) R.string.save else R.string.next)
        binding.next.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Adds placeholders after the existing files. With no files, it adds two unflagged slots for
     * the first and second sides. With one file, it adds a second-side slot. With two or more, it
     * adds one add-photo slot flagged true.
     */
    override fun buildItems(items: List<KycFile>): List<Any> {
        if (items.isEmpty()) {
            return items + listOf(NewFileItem(getString(R.string.kyc_first_side), false), NewFileItem(getString(R.string.kyc_second_side), false))
        } else if (items.size == 1) {
            return items + NewFileItem(getString(R.string.kyc_second_side), false)
        } else {
            return items + NewFileItem(getString(R.string.add_photo), true)
        }
    }

}
