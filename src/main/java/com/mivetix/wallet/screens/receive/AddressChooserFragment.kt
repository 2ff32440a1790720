/*
 * Shows a list of addresses and hands the tapped one back to the caller, then closes itself. The
 * navigation arguments supply the list, the current selection and a payment id name. A tap sends
 * the address as a fragment result under the request id the caller passed in.
 */
package com.mivetix.wallet.screens.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivetix.wallet.databinding.AddressChooserFragmentBinding
import app.utils.views.DividerSpaceDelegate
import app.receive.AddressChooserAdapter
import app.receive.AddressChooserFragmentArgs
import app.receive.AddressChooserFragmentBase
import app.utils.views.DividerSpaceItemDecoration
import com.xgo.wallet.R
import app.support.setFragmentResult

class AddressChooserFragment :
    AddressChooserFragmentBase<AddressChooserFragmentBinding>() {
    private val args: AddressChooserFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddressChooserFragmentBinding =
        AddressChooserFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The result is set before dismiss(), so it goes out ahead of closing. The request id
            // comes from the arguments, so each caller decides which id it listens for.
            adapter = AddressChooserAdapter(requireContext()) { address ->
                setFragmentResult(address, args.requestId)
                dismiss()
            }.apply {
                // The address array is turned into a list, and the adapter gets its data and
                // selection inside apply, before the enclosing assignment attaches it to the
                // RecyclerView.
                items = args.addresses.toList()
                selectedAddress = args.selectedAddress
                selectedCode = args.cryptoPaymentIdName
            }
            val dividerSize = requireContext()
                .resources
                .getDimension(R.dimen.divider_width)
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.greyLight)
            // Inside with, adapter is the RecyclerView's adapter that was just assigned. The cast
            // throws ClassCastException unless AddressChooserAdapter implements
            // DividerSpaceDelegate.
            addItemDecoration(
                DividerSpaceItemDecoration(
                    dividerSize, dividerColor,
                    delegate = adapter as DividerSpaceDelegate
                )
            )
        }
    }
}
