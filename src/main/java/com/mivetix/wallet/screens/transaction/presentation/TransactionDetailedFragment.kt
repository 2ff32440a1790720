/*
 * Shows one transaction's details on screen. It hands BindingInflater to its base as the binding
 * factory, then wires taps to TransactionDetailedViewModel and observes the view model to fill
 * text, toggle the repeat button and feed a child card fragment. Paired views share one listener,
 * so each pair triggers the same view model call.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.support.CoinIconLoader
import app.support.applySystemWindowInsetBottomPadding
import app.support.setSafeOnClickListener
import app.transaction.di.TransactionDetailedFragmentArgs
import app.transaction.di.TransactionDetailedFragmentBase
import com.mivetix.wallet.databinding.HistoryTransactionDetailedFragmentBinding
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionDetailedViewModel
import com.xgo.wallet.R
import javax.inject.Inject
import transaction.TransactionDetailedFragment as TransactionCard

class TransactionDetailedFragment : TransactionDetailedFragmentBase<HistoryTransactionDetailedFragmentBinding>() {

    /**
     * Field-injected; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coinIconLoader: CoinIconLoader

    /**
     * viewModels() creates the view model lazily on first access, scoped to this fragment.
     */
    override val viewModel: TransactionDetailedViewModel by viewModels()
    /**
     * BindingInflater already implements Function3, so the object itself serves as the function
     * value.
     */
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> HistoryTransactionDetailedFragmentBinding =
        BindingInflater
    /**
     * Built lazily from the fragment's arguments Bundle on first access.
     */
    private val args: TransactionDetailedFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nestedScroll.tag = "popupScrollView"
        binding.root.applySystemWindowInsetBottomPadding(2)
        // The back button is only shown when there is a screen to return to
        binding.back.isInvisible = findNavController().previousBackStackEntry == null

        binding.back.setOnClickListener { findNavController().popBackStack() }
        // One shared listener routes taps on both amount views to onAmountClicked.
        val onFirstInfo = View.OnClickListener { viewModel.onAmountClicked() }
        binding.repeat.setSafeOnClickListener { viewModel.onRepeatClicked() }
        binding.amount.setOnClickListener(onFirstInfo)
        binding.amountAdditional.setOnClickListener(onFirstInfo)
        val onSecondClicked = View.OnClickListener { viewModel.onAddressClicked() }
        binding.to.setOnClickListener(onSecondClicked)
        binding.from.setOnClickListener(onSecondClicked)
        val onThirdClicked = View.OnClickListener { viewModel.onPaymentIdClicked() }
        binding.toPaymentId.setOnClickListener(onThirdClicked)
        binding.fromPaymentId.setOnClickListener(onThirdClicked)
        binding.transactionId.setOnClickListener { viewModel.onTransactionIdClicked() }
        binding.transactionIdCopy.setOnClickListener { viewModel.onTransactionIdClicked() }
        binding.transactionHash.setOnClickListener { viewModel.onTransactionHashClicked() }
        binding.transactionHashCopy.setOnClickListener { viewModel.onTransactionHashClicked() }

        // Each observe call adds a separate observer, so every details emission runs all three
        // blocks, in registration order.
        viewModel.details.observe(viewLifecycleOwner) { info -> binding.operationType.text = info.operationType }
        viewModel.details.observe(viewLifecycleOwner) { details -> binding.transferDetails.text = details.transferDetails }
        viewModel.details.observe(viewLifecycleOwner) { details -> binding.amount.text = details.amount; binding.to.text = details.to; binding.from.text = details.from; binding.transactionHash.text = details.txHash; binding.transactionId.text = details.txId }
        // isVisible false sets the button to GONE, so it takes no space.
        viewModel.repeatVisible.observe(viewLifecycleOwner) { visible -> binding.repeat.isVisible = visible }
        // The explorer link: the transaction card (its link button runs OpenLinkAction) in the hash row.
        viewModel.linkCard.observe(viewLifecycleOwner) { card -> linkCard().details.value = card }
        // The emitted value is ignored; each event just calls refresh.
        viewModel.refreshEvents.observe(viewLifecycleOwner) { viewModel.refresh() }
    }

    /**
     * If no card sits in the hash container yet, one is created and added with commitNow, which
     * attaches it synchronously before its details are set. Later calls then find that same card
     * instead of adding another.
     */
    private fun linkCard() = childFragmentManager.findFragmentById(R.id.groupTransactionHash) as? TransactionCard
        ?: TransactionCard().also { childFragmentManager.beginTransaction().add(R.id.groupTransactionHash, it).commitNow() }

    /**
     * A const val is inlined at compile time into every place that reads it.
     */
    companion object {
        /** Read by ActionClickListener (type 9) before it runs the action; no other use. */
        const val defaultIndex = 0
    }
}
