/*
 * Lets the user pick a network and returns the chosen network's name to the screen below under a
 * fixed request id. The list, its click handler and its dividers are set up once in onViewCreated.
 * The rows then come from the view model's items flow, which delivers the preselected entry and
 * the full row list together. Each delivery sets the selection on the adapter and submits the
 * rows.
 */
package com.mivetix.wallet.screens.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivetix.wallet.databinding.NetworkChooserFragmentBinding
import app.utils.views.DividerSpaceDelegate
import app.receive.NetworkChooserFragmentArgs
import app.receive.NetworkChooserFragmentBase
import app.receive.ReceiveListAdapter as NetworkAdapter
import app.utils.views.DividerSpaceItemDecoration
import com.xgo.wallet.R
import app.extensions.repeatOnStarted
import app.support.setFragmentResult

class NetworkChooserFragment :
    NetworkChooserFragmentBase<NetworkChooserFragmentBinding>() {
    private val args: NetworkChooserFragmentArgs by navArgs()
    private val viewModel: NetworkChooserViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> NetworkChooserFragmentBinding =
        NetworkChooserFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // Back closes the chooser without setting any result.
        binding.back.setOnClickListener { dismiss() }

        with(binding.networkList) {
            layoutManager = LinearLayoutManager(requireContext())
            // The tapped network's name goes back to the screen below, then the chooser closes.
            adapter = NetworkAdapter {
                // A network with a null name is sent as a null result. The id is the constant
                // REQUEST_ID, not one taken from the arguments.
                setFragmentResult(it.name?.toString(), REQUEST_ID)
                dismiss()
            }
            val dividerSize = requireContext()
                .resources
                .getDimension(R.dimen.divider_width)
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.greyLight)
            // The cast throws ClassCastException unless the adapter implements
            // DividerSpaceDelegate.
            addItemDecoration(
                DividerSpaceItemDecoration(
                    dividerSize, dividerColor,
                    delegate = adapter as DividerSpaceDelegate
                )
            )
        }

        // This runs on viewLifecycleOwner, whose lifecycle ends with the view that binding belongs
        // to.
        viewLifecycleOwner.repeatOnStarted {
            // Each emission is a Pair, destructured into the preselected item and the rows.
            viewModel.items.collect { (selectedItem, items) ->
                binding.networkList.adapter.run {
                    this as NetworkAdapter
                    // The selection is assigned before submitList, so it is already in place when
                    // the new rows arrive.
                    this.selectedItem = selectedItem
                    submitList(items)
                }
            }
        }
    }

    companion object {
        /** The request id the chosen network is handed back under. */
        const val REQUEST_ID = 12524
    }
}
