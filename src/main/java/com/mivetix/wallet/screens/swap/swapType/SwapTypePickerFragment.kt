/*
 * Shows a picker of swap types in a list. The adapter's types come from the navigation arguments,
 * while title visibility, secondary descriptions and items come from the view model's state flow.
 * Tapping an item posts it as a fragment result and dismisses the picker.
 */
package com.mivetix.wallet.screens.swap.swapType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.SwapTypePickerDialogBinding
import com.xgo.wallet.R
import app.extensions.repeatOnStarted
import app.support.setFragmentResult
import swaptype.SwapTypeAdapter
import swaptype.SwapTypePickerFragmentArgs
import swaptype.HiltSwapTypePickerFragment
import app.utils.views.DividerSpaceItemDecoration

class SwapTypePickerFragment : HiltSwapTypePickerFragment<SwapTypePickerDialogBinding>() {
    private val args: SwapTypePickerFragmentArgs by navArgs()

    private val viewModel: SwapTypePickerViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SwapTypePickerDialogBinding =
        SwapTypePickerDialogBinding::inflate

    /**
     * Created on first use, which happens when the recycler view is attached in onViewCreated, so
     * the arguments are read only once the fragment has them. The types are set once here, while
     * the items change with the view model state.
     */
    private val adapter by lazy {
        SwapTypeAdapter(onItemClick = {
            // 12348 is the request id the transfers screen reads the swap type under.
            setFragmentResult(it, 12348)
            dismiss()
        }).apply {
            types = args.types
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.repeatOnStarted {
            // The state flow hands its current value to each new collector, so the view shows the
            // latest state whenever collection starts.
            viewModel.selectedType.collect { pair ->
                val showSecondary = pair?.first ?: false
                getBinding().title.isVisible = !showSecondary
                adapter.showSecondaryDescription = showSecondary
                adapter.items = pair?.second
            }
        }
        getBinding().recyclerView.adapter = adapter
        getBinding().recyclerView.addItemDecoration(DividerSpaceItemDecoration(
            requireContext().resources.getDimension(R.dimen.divider_width),
            ContextCompat.getColor(requireContext(), R.color.greyLight),
            requireContext().resources.getDimension(R.dimen.spacing_5x),
            requireContext().resources.getDimension(R.dimen.spacing_5x)
        ))
    }
}
