/*
 * Shows the confirmation screen after a swap is created. It displays both coin icons, the signed
 * source and target amounts, from and to labels, and an optional rate line. Every value comes from
 * lazily read navigation arguments, and the injected icon loader draws both icons.
 * setCloseEnabled(false) is called before anything is bound. The complete button finishes the
 * whole host activity rather than popping this fragment.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import com.mivetix.wallet.databinding.TransactionCreatedFragmentBinding
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.setTextOrHide
import javax.inject.Inject
import app.transaction.di.TransactionCreatedFragmentArgs
import app.transaction.di.TransactionCreatedFragmentBase
import app.support.CoinIconLoader

@AndroidEntryPoint
class TransactionCreatedFragment : TransactionCreatedFragmentBase<TransactionCreatedFragmentBinding>() {

    /**
     * A fragment created without arguments throws on the first access to viewModel, which happens
     * during onViewCreated.
     */
    private val viewModel by NavArgsLazy(TransactionCreatedFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val bindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> TransactionCreatedFragmentBinding =
        TransactionCreatedFragmentBinding::inflate

    @Inject
    lateinit var iconLoader: CoinIconLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCloseEnabled(false)

        getBinding().apply {
            iconLoader.showCoinIcon(
                coinCode = viewModel.sourceCode,
                imageView = fromIcon,
                link = false,
                blocked = false,
                disabled = false,
                radius = 20,
                size = 84,
            )

            iconLoader.showCoinIcon(
                coinCode = viewModel.targetCode,
                imageView = toIcon,
                link = false,
                blocked = false,
                disabled = false,
                radius = 20,
                size = 84,
            )

            // The prefix is U+2212, the minus sign rather than a hyphen, so a source amount of 0.5
            // with a target of 120 shows as −0.5 and +120.
            sourceAmount.text = "\u2212${viewModel.sourceAmount}"
            targetAmount.text = "+${viewModel.targetAmount}"

            from.text = getString(R.string.swap_from, viewModel.sourceCode)
            to.text = getString(R.string.swap_to, viewModel.targetCode)

            // The format arguments are source code, rate, then target code. With a null rate,
            // rateText stays null and no rate string is built.
            val rateText = viewModel.rate?.let {
                getString(R.string.swap_rate, viewModel.sourceCode, it, viewModel.targetCode)
            }
            rate.setTextOrHide(rateText)

            // Finishing the activity closes the whole popup flow, not just this screen.
            complete.setOnClickListener { requireActivity().finish() }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TransactionCreatedFragmentBinding =
        bindingInflate
}
