/*
 * Shows the result of a finished swap, built entirely from the navigation arguments read through
 * swapDetails. onViewCreated turns off loading and fills in both coin icons, the signed amounts,
 * the from/to labels and an optional rate line; the complete button goes back up the back stack.
 */
package com.mivetix.wallet.screens.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.xgo.wallet.R
import databinding.SwapCompletedFragmentBinding
import app.extensions.setTextOrHide
import app.support.CoinIconLoader
import app.swap.HiltSwapCompleteFragment
import app.swap.SwapCompleteFragmentArgs

class SwapCompleteFragment : HiltSwapCompleteFragment<SwapCompletedFragmentBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val swapViewModelLazy = navArgs<SwapCompleteFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> SwapCompletedFragmentBinding
        get() = SwapCompletedFragmentBinding::inflate

    /**
     * Declared lateinit, so it must be assigned before onViewCreated runs, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var amountFormatter: CoinIconLoader
    private val swapDetails: SwapCompleteFragmentArgs get() = swapViewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoading(false)
        binding.apply {
            amountFormatter.showCoinIcon(
                swapDetails.sourceCode,
                fromIcon
            )
            amountFormatter.showCoinIcon(
                swapDetails.targetCode,
                toIcon
            )
            // The source amount is shown as spent with a minus sign and the target amount as
            // received with a plus sign; both values are printed exactly as passed, with no
            // formatting.
            sourceAmount.text = "−${swapDetails.sourceAmount}"
            targetAmount.text = "+${swapDetails.targetAmount}"
            from.text = getString(R.string.swap_from, swapDetails.sourceCode)
            to.text = getString(R.string.swap_to, swapDetails.targetCode)
            // When rate is null, let yields null, so no rate string is built and setTextOrHide
            // receives null.
            rate.setTextOrHide(
                swapDetails.rate?.let {
                    getString(R.string.swap_rate, swapDetails.sourceCode, it, swapDetails.targetCode)
                }
            )
            complete.setOnClickListener { findNavController().navigateUp() }
        }
    }
}
