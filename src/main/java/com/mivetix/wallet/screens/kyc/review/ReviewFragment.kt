/*
 * Shows a review list of the KYC sections (personal info, address, identity document, selfie and
 * proof of address), where tapping a section opens its edit screen with "editMode" set to true.
 * onViewCreated builds the RecyclerView and its ReviewAdapter, then creates the five section
 * items. It passes the section items, a shared item list and the adapter to an observer of
 * userInfo. Each file LiveData of the document view model gets its own observer holding one file
 * section and the adapter. ReviewItemDiffCallback matches rows by title, then compares file lists
 * or keys, while setControlsEnabled switches the form between its editable and in-progress states.
 */
package com.mivetix.wallet.screens.kyc.review

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BaseListAdapter
import app.adapters.ItemDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.fragments.review.DispatchObserver
import app.fragments.review.HiltFragmentBase
import app.fragments.review.ReviewDataObserver
import app.fragments.review.ReviewLayoutInflater
import app.fragments.review.ReviewPendingPredicate
import app.fragments.review.ReviewRejectedPredicate
import app.fragments.review.StakingLayoutInflater
import app.fragments.review.SwitchObserver
import app.kyc.personalinfo.ViewModelObserver
import app.observers2.ScreenObserver
import app.observers3.ClickRouter
import app.observers3.SwitchClickListener
import app.ui.CountryRepositoryHolder
import app.utils.views.DividerSpaceDelegate
import app.utils.views.DividerSpaceItemDecoration
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.databinding.KycReviewFragmentBinding
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel
import com.xgo.wallet.R

class ReviewFragment : HiltFragmentBase<KycReviewFragmentBinding>() {

    lateinit var tracker: CountryRepositoryHolder

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KycReviewFragmentBinding =
        KycReviewFragmentBinding::inflate

    /**
     * The view models are scoped to the host activity, so the edit screens reached from this list
     * share the same instances and their state.
     */
    val kycViewModel: KycViewModel by activityViewModels()
    private val reviewViewModel: ReviewViewModel by activityViewModels()
    val documentViewModel: DocumentViewModel by activityViewModels()

    /**
     * Points the base class at the activity-scoped review view model, so base-class logic works on
     * the same instance as this screen.
     */
    override val viewModel: ReviewViewModel
        get() = reviewViewModel

    /**
     * reset also runs in onViewCreated, so on first display it runs twice; here it also runs when
     * the user comes back from an edit screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reset()
        binding.back.setOnClickListener(SwitchClickListener(this, 5))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ReviewAdapter()
        binding.recyclerView.adapter = adapter

        // The adapter is passed as the DividerSpaceDelegate, so the gap after each row comes from
        // ReviewAdapter.getItemSpacing.
        binding.recyclerView.addItemDecoration(
            DividerSpaceItemDecoration(
                requireContext().resources.getDimension(R.dimen.divider_width),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greyLight
                ),
                adapter
            )
        )

        val personalSection = ReviewItem(getString(R.string.kyc_personal_info_title)) {
            findNavController().navigate(
                R.id.action_kycReviewFragment_to_kycPersonalInfoFragment,
                Bundle().apply { putBoolean("editMode", true) }
            )
        }
        val addressSection = ReviewItem(getString(R.string.kyc_address_title)) {
            findNavController().navigate(
                R.id.action_kycReviewFragment_to_kycAddressFragment,
                Bundle().apply { putBoolean("editMode", true) }
            )
        }

        val documentSection = ReviewFileItem(getString(R.string.kyc_document_title)) {
            findNavController().navigate(
                R.id.action_kycReviewFragment_to_kycDocumentFragment,
                Bundle().apply { putBoolean("editMode", true) }
            )
        }
        val selfieSection = ReviewFileItem(getString(R.string.kyc_selfie_title)) {
            findNavController().navigate(
                R.id.action_kycReviewFragment_to_kycSelfieFragment,
                Bundle().apply { putBoolean("editMode", true) }
            )
        }
        val proofSection = ReviewFileItem(getString(R.string.kyc_proof_of_address_title)) {
            findNavController().navigate(
                R.id.action_kycReviewFragment_to_kycProofOfAddressFragment,
                Bundle().apply { putBoolean("editMode", true) }
            )
        }
        // The same list object goes to the adapter and to the userInfo observer.
        val items = ArrayList<Any>()

        adapter.items = items

        viewModel.userInfo.observe(viewLifecycleOwner, ReviewDataObserver(items,
            personalSection,
            this@ReviewFragment, addressSection,
            documentSection,
            proofSection,
            selfieSection,
            adapter))

        // The safe call means that if filesByType has no LiveData for a type, no observer is
        // attached and that section gets no file updates.
        documentViewModel.filesByType[KycFile.Type.IDENTITY]?.observe(
            viewLifecycleOwner, SwitchObserver(documentSection, adapter, 0)
        )
        documentViewModel.filesByType[KycFile.Type.ADDRESS]?.observe(
            viewLifecycleOwner, DispatchObserver(proofSection, adapter, 0)
        )
        documentViewModel.filesByType[KycFile.Type.SELFIE]?.observe(
            viewLifecycleOwner, ViewModelObserver(selfieSection, adapter, 1)
        )

        binding.confirm.setOnClickListener(ClickRouter(this,6))

        viewModel.updateEvents.observe(viewLifecycleOwner, ScreenObserver(this,5))
    }

    /**
     * Turns the controls back on after an error so the user can try again.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        setControlsEnabled(true)
    }

    /**
     * With enabled false, every form child is disabled and the confirm button is hidden behind the
     * progress indicator; isInvisible keeps both views' layout space, so the layout does not
     * shift.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.form.children.forEach { it.isEnabled = enabled }
        binding.confirm.isInvisible = !enabled
        binding.confirmProgress.isInvisible = enabled
    }

    /**
     * title identifies a row when diffing, and key decides whether its contents changed; onClick
     * holds the same lambda as action, exposed as a field.
     */
    open class ReviewItem(val title: String, val action: () -> Unit) {
        var key: String? = null
        @JvmField val onClick: () -> Unit = action
    }

    /**
     * files is compared element by element when both the old and the new row have a list.
     */
    class ReviewFileItem(title: String, action: () -> Unit) : ReviewItem(title, action) {
        var files: List<KycFile>? = null
    }

    /**
     * Inner class, so it can call requireContext and hand this fragment to DocsSectionSetup; both
     * delegates are added in init, before any binding.
     */
    inner class ReviewAdapter : BaseListAdapter<Any>(ReviewItemDiffCallback()), DividerSpaceDelegate {

        /**
         * Uses the same value for both parts of the pair; for example, a dimension of 20f gives
         * (20f, 20f).
         */
        val spacing =
            requireContext().resources.getDimension(R.dimen.spacing_5x).let { it to it }

        init {
            delegatesManager.addDelegate(
                ItemDelegate(
                    DocsItemInflater,
                    ReviewPendingPredicate(),
                    DocsSectionSetup(this@ReviewFragment),
                    ReviewLayoutInflater
                )
            )
            delegatesManager.addDelegate(
                ItemDelegate(
                    TextItemInflater,
                    ReviewRejectedPredicate(),
                    TextSectionSetup,
                    StakingLayoutInflater
                )
            )
        }

        /**
         * With itemCount 5, positions 0 to 3 get spacing and position 4 gets null, so there is no
         * gap after the last row.
         */
        override fun getItemSpacing(position: Int) =
            if (position < itemCount - 1) spacing else null
    }

    /**
     * Casts every item to ReviewItem, so a list item of any other type throws ClassCastException.
     */
    class ReviewItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as ReviewItem).title == (newItem as ReviewItem).title


        /**
         * If both rows have non-null files, the lists are compared with element equals. Otherwise
         * key decides; for example, a file row whose files are still null against one that has
         * files falls back to comparing keys.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldFileItem = (oldItem as? ReviewFileItem)?.files
            val newFileItem = (newItem as? ReviewFileItem)?.files

            return if (oldFileItem != null && newFileItem != null) {
                oldFileItem.toTypedArray().contentEquals(newFileItem.toTypedArray())
            } else {
                return (oldItem as ReviewItem).key == (newItem as ReviewItem).key
            }
        }

    }

    companion object {
        const val ZERO = 0
        const val DEFAULT_VALUE = ZERO
    }
}
