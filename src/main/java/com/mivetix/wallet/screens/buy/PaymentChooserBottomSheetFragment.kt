/*
 * Bottom sheet where the user picks a provider from a horizontal list and a payment method from a
 * vertical list. The view model's providerSource is seeded from the navigation arguments, and each
 * provider tap overwrites it. The view model's methodItems feed the method adapter, which gets a
 * MethodSelectionHandler wrapping the same view model. The view model's selectedMethod is observed
 * through ScreenObserver.
 */
package com.mivetix.wallet.screens.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivetix.wallet.databinding.PaymentChooserFragmentBinding
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import app.utils.views.DividerSpaceItemDecoration
import app.observers3.HiltPaymentChooserFragment
import app.observers3.PaymentChooserAdapter
import app.observers3.PaymentChooserArgs
import app.observers3.PaymentMethodAdapter
import app.observers2.ScreenObserver

@AndroidEntryPoint
class PaymentChooserBottomSheetFragment : HiltPaymentChooserFragment<PaymentChooserFragmentBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PaymentChooserFragmentBinding = PaymentChooserFragmentBinding::inflate

    val args by navArgs<PaymentChooserArgs>()

    val viewModel: PaymentChooserViewModel by viewModels()

    /**
     * Lazy, so the adapter and its handler over viewModel are created on first use in
     * onViewCreated and that one instance is reused afterwards.
     */
    val paymentsAdapter by lazy { PaymentMethodAdapter(MethodSelectionHandler(viewModel)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(getBinding()) {
        // Seeded before the lists are built, so providerSource already holds the argument's
        // provider before any tap replaces it.
        viewModel.providerSource.value = args.selectedProvider

        val providers = args.providers.toList()

        providersList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        providersList.adapter = PaymentChooserAdapter {
            viewModel.providerSource.value = it
        }.apply {
            items = providers
            // The query is the selected provider's id, and a null id falls back to an empty
            // string.
            query = args.selectedProvider.providerId ?: ""
        }

        paymentsList.adapter = paymentsAdapter
        // With no item animator, rows are not animated when methodItems replaces the list.
        paymentsList.itemAnimator = null
        paymentsList.addItemDecoration(DividerSpaceItemDecoration(
            width = requireContext().resources.getDimension(R.dimen.divider_width),
            color = ContextCompat.getColor(requireContext(), R.color.greyLight),
            startPadding = requireContext().resources.getDimension(R.dimen.spacing_18x),
            endPadding = requireContext().resources.getDimension(R.dimen.spacing_5x)
        ))

        // Each emission replaces the adapter's items outright. Tying the observer to
        // viewLifecycleOwner stops the updates once the sheet's view is destroyed.
        viewModel.methodItems.observe(viewLifecycleOwner) { paymentsAdapter.items = it }
        // A chosen method goes back to the requester (with its provider) and closes the sheet.
        viewModel.selectedMethod.observe(viewLifecycleOwner, ScreenObserver(this@PaymentChooserBottomSheetFragment, 2))
    }
}
