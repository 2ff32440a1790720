/*
 * Shows the user's OTP entries and starts adding a new one, driven by a Setup2FAViewModel shared
 * across the activity. onViewCreated first clears the view model's QR code, OTP state and auth
 * URL, then wires LiveData observers. The list feeds OtpListAdapter through DiffUtil, loading and
 * timeout toggle the progress view, and enable-success or a fragment result reloads the list. The
 * add button launches Setup2FAClickAddCoroutine in the view model's scope and stays enabled only
 * while otpState is null.
 */
package com.mivetix.wallet.screens.setup2fa

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import app.adapters.BaseListAdapter
import app.adapters.ItemDelegate
import app.setup2fa.OtpItem
import app.setup2fa.Setup2FAClickAddCoroutine
import kotlinx.coroutines.launch
import app.setup2fa.Settings2FAHiltBase
import app.support.getFragmentResultLiveData
import app.utils.views.DividerSpaceDelegate
import app.utils.views.DividerSpaceItemDecoration
import com.mivetix.wallet.databinding.Choose2faItemBinding
import com.mivetix.wallet.databinding.Settings2faFragmentBinding
import com.xgo.wallet.R

class Settings2FAFragment : Settings2FAHiltBase<Settings2faFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Settings2faFragmentBinding =
        Settings2faFragmentBinding::inflate

    private val setupViewModel: Setup2FAViewModel by activityViewModels()
    override val viewModel: Setup2FAViewModel get() = setupViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // The view model is activity-scoped, so values left by an earlier setup step survive;
            // clearing otpState here also re-enables the add button through the otpState observer
            // below.
            qrCode.value = null
            otpState.value = null
            otpAuthUrl.value = null
        }

        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val adapter = OtpListAdapter()
        // The adapter itself is passed as the decoration's DividerSpaceDelegate, supplying per-row
        // spacing through getItemSpacing.
        binding.recyclerView.addItemDecoration(
            DividerSpaceItemDecoration(
                requireContext().resources.getDimension(R.dimen.divider_width),
                ContextCompat.getColor(requireContext(), R.color.greyLight),
                adapter
            )
        )
        binding.recyclerView.adapter = adapter

        viewModel.refreshEvent.observe(viewLifecycleOwner) { adapter.tryRefreshAdapter() }
        viewModel.enableEvent.observe(viewLifecycleOwner, analytics.LiveDataDispatcher(this, 13))
        viewModel.otpList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.addProgress.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        binding.add.setOnClickListener {
            val domain = getString(R.string.broker_domain)
            // Launched in viewModelScope rather than a fragment scope, so the add flow is not
            // cancelled when this view is destroyed; the domain string is read in the click
            // handler before launching.
            viewModel.viewModelScope.launch(viewModel.launchContext) { Setup2FAClickAddCoroutine(viewModel, domain)() }
        }

        viewModel.otpState.observe(viewLifecycleOwner) { info ->
            binding.add.isEnabled = info == null
        }

        viewModel.timeoutEvent.observe(viewLifecycleOwner) {
            // Hides the spinner directly on timeout without changing isLoading.
            binding.addProgress.visibility = View.GONE
        }

        viewModel.enableSuccessEvent.observe(viewLifecycleOwner) {
            // Reload OTP list
            viewModel.loadOtpList()
        }

        viewModel.otpVerification.observe(viewLifecycleOwner) {
            // Rebinds all rows, since the diff compares only id and inProgress and would not
            // rebind rows for any other change.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // A pending e-mail confirmation (a mailed link, or a delete awaiting one) opens the e-mail step (kind 14).
        viewModel.otpResult.observe(viewLifecycleOwner, app.observers3.ObserverDispatcher(this, 14))

        // Fragment result for request 12123
        getFragmentResultLiveData<Any?>(12123)?.observe(viewLifecycleOwner) {
            // The result value itself is ignored; its arrival only triggers a reload.
            viewModel.loadOtpList()
        }
    }

    /**
     * Inner so it can reach the fragment's context and hand the fragment to Settings2FAClickBinder
     * for row clicks.
     */
    inner class OtpListAdapter : BaseListAdapter<OtpItem>(OtpDiffCallback()),
        DividerSpaceDelegate {

        /**
         * Both dimensions are read once, when the adapter is built in onViewCreated while a
         * context is attached.
         */
        val spacing: Pair<Float, Float>

        init {
            val resources = requireContext().resources
            spacing = Pair(
                resources.getDimension(R.dimen.spacing_5x),
                resources.getDimension(R.dimen.spacing_14x)
            )

            // Add Items
            adapterItems.addDelegate(
                ItemDelegate<OtpItem, OtpItem, Choose2faItemBinding>(
                    Choose2faItemInflater,
                    { item, _, _ -> item is OtpItem },
                    { Settings2FAClickBinder(this@Settings2FAFragment)(this) },
                    { parent -> LayoutInflater.from(parent.context) }
                )
            )
        }

        /** Rebinds every row; an item's inProgress changes in place, which the diff cannot see. */
        fun tryRefreshAdapter() {
            notifyDataSetChanged()
        }

        /**
         * With 3 items, positions 0 and 1 return spacing and position 2 returns null.
         */
        override fun getItemSpacing(position: Int): Pair<Float, Float>? {
            // No spacing after the last item
            return if (position < itemCount - 1) spacing else null
        }

    }

    class OtpDiffCallback : DiffUtil.ItemCallback<OtpItem>() {

        override fun areContentsTheSame(oldItem: OtpItem, newItem: OtpItem): Boolean {
            // Matched rows count as unchanged unless inProgress differs, so changes to other
            // fields alone cause no rebind.
            return oldItem.inProgress == newItem.inProgress
        }

        override fun areItemsTheSame(oldItem: OtpItem, newItem: OtpItem): Boolean {
            // Rows are matched by the OTP's id.
            return oldItem.info.id == newItem.info.id
        }

    }

}
