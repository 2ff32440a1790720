package com.mivetix.wallet.screens.swap.swapType

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.SwapTypePickerDialogBinding
import com.xgo.wallet.R
import extensions.repeatOnStarted
import kotlinx.coroutines.flow.collect
import support.setFragmentResult
import swaptype.SwapTypeAdapter
import swaptype.SwapTypePickerFragmentArgs
import swaptype.WalletFragment2
import app.utils.views.DividerSpaceItemDecoration

class SwapTypePickerFragment : WalletFragment2<SwapTypePickerDialogBinding>() {
    private val args: SwapTypePickerFragmentArgs by navArgs()

    private val viewModel: SwapTypePickerViewModel by viewModels()

    override val bindingInflater = SwapTypePickerDialogBinding::inflate

    /**
     * Starts with the types from the navigation arguments. The view model's list replaces them
     * once it emits.
     */
    private val adapter by lazy {
        // The result is delivered before the dialog closes, so the caller receives the picked
        // item.
        SwapTypeAdapter(onItemClick = {
            setFragmentResult(this@SwapTypePickerFragment, it)
            dismiss()
        }).apply {
            types = args.types
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops below STARTED and restarts on each start. The state flow replays its
        // latest value, so the list is restored.
        viewLifecycleOwner.repeatOnStarted {
            viewModel.selectedType.collect { pair ->
                val showSecondary = pair?.first ?: false
                binding.title.isVisible = !showSecondary
                adapter.showSecondaryDescription = showSecondary
                adapter.setItems(pair?.second)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerSpaceItemDecoration(
            requireContext().resources.getDimension(R.dimen.divider_width),
            ContextCompat.getColor(requireContext(), R.color.greyLight),
            requireContext().resources.getDimension(R.dimen.spacing_5x),
            requireContext().resources.getDimension(R.dimen.spacing_5x)
        ))
    }
}
