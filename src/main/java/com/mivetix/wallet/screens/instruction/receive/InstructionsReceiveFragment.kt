/*
 * Shows the receive instructions for a fiat wallet: a two-tab header, a title naming the currency,
 * and a list that InstructionsDelegateAdapter renders from the view model's items. The fragment is
 * its own InstructionsCallbacks, so share and copy-all run the same handlers whether they come
 * from the list or from the two buttons. Selecting a tab writes its position into the view model's
 * selectedTab, which rebuilds items, and the observer here then swaps the new list into the
 * adapter. Both share and copy read their text from buildShareText, so they reflect whatever items
 * are current.
 */
package com.mivetix.wallet.screens.instruction.receive

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.databinding.InstructionReceiveFragmentBinding
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import com.xgo.wallet.R
import app.instructions.adapter.InstructionsCallbacks
import app.instructions.adapter.InstructionsDelegateAdapter
import app.instructions.adapter.InstructionsFragmentArgs
import app.support.SnackbarStyle
import app.support.bindClick as click
import app.support.showSnackbar
import ui.BindingFragment
import views.SectionSpacing

class InstructionsReceiveFragment : BindingFragment<InstructionReceiveFragmentBinding>(), InstructionsCallbacks {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> InstructionReceiveFragmentBinding = InstructionReceiveFragmentBinding::inflate
    val viewModel: InstructionsReceiveViewModel by viewModels()
    private val args by navArgs<InstructionsFragmentArgs>()

    private val adapter = InstructionsDelegateAdapter(this)

    /** The arguments stay flat and are also nested under NAV_ARGS, where the view model reads them (NavArgsProvider). */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args?.let { Bundle(it).apply { putBundle("NAV_ARGS", it) } })
    }

    override fun onShareClicked() {
        // The text is built on each click, so it matches the tab selected at that moment, and it
        // is empty until the user has loaded.
        val text = viewModel.buildShareText()
        ShareCompat.IntentBuilder(requireContext())
            .setText(text)
            .setType("text/plain")
            .startChooser()
    }

    override fun onCopyAllClicked() {
        val text = viewModel.buildShareText()
        // When the fragment is detached, context is null and the click does nothing. When the
        // clipboard service is unavailable, nothing is copied and no snackbar appears.
        context?.let {
            val view = requireView()
            val copiedText = it.getString(R.string.copied)
            val clipboardManager = ContextCompat.getSystemService(it, ClipboardManager::class.java)
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
                view.showSnackbar(copiedText, style = SnackbarStyle.SUCCESS)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.howToRecyclerView.adapter = adapter
        binding.howToRecyclerView.addItemDecoration(SectionSpacing(adapter))

        binding.back.setOnClickListener { findNavController().popBackStack() }

        // Tabs
        val tabLayout = binding.tabLayout
        // Tab 0 takes the title and tab 1 the subtitle. The safe call skips a tab that does not
        // exist.
        tabLayout.getTabAt(0)?.text = viewModel.title
        tabLayout.getTabAt(1)?.text = viewModel.subtitle

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only selection changes reach the view model, because the other two callbacks are
                // empty; reselecting the current tab changes nothing.
                viewModel.selectedTab.value = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Fiat titles
        binding.title.text = getString(
            R.string.fiat_receive_title, when (args.walletType) {
                InstructionsWalletType.USD -> getString(R.string.usd)
                InstructionsWalletType.GBP -> getString(R.string.gbp)
                InstructionsWalletType.EUR -> getString(R.string.eur)
            }
        )

        binding.copyAll.click { onCopyAllClicked() }
        binding.share.click { onShareClicked() }

        // Bound to the view lifecycle, so updates stop once the view is destroyed. Each emission
        // replaces the whole list, which is why the adapter is fully refreshed.
        viewModel.items.observe(viewLifecycleOwner) { it ->
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }
}
