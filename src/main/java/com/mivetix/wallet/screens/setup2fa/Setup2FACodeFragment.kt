package com.mivetix.wallet.screens.setup2fa

import app.navigation.observeNavigation
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SetupAppItemBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xgo.wallet.R
import common.AppIconLoader
import common.AppLabelLoader
import app.setup2fa.Setup2FACodeHiltBase
import databinding.Setup2faCodeFragmentBinding

class Setup2FACodeFragment : Setup2FACodeHiltBase<Setup2faCodeFragmentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Setup2faCodeFragmentBinding = Setup2faCodeFragmentBinding::inflate
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity share the same instance and its state.
     */
    override val viewModel: Setup2FAViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel)
        val context = requireContext()
        // Colour as #RRGGBB for the HTML hint text
        val primary = String.format("#%06X", ContextCompat.getColor(context, R.color.black) and 0xffffff)
        // The string resource takes the colour as a format argument. Masking with 0xffffff drops
        // the alpha byte, so opaque black 0xFF000000 becomes "#000000".
        binding.hint.text = HtmlCompat.fromHtml(getString(R.string.setup_2fa_code_hint, primary), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // If the state or its secret is null, the code view is given null text, which a TextView
        // shows as empty.
        viewModel.otpState.observe(viewLifecycleOwner) { onOtpStateChanged(it?.secret) }
        binding.back.setOnClickListener { viewModel.back() }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val resolveInfoAdapter = ResolveInfoAdapter()
            adapter = resolveInfoAdapter
            val uri = "otpauth://totp/".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Apps that can handle otpauth links
            val flags = PackageManager.MATCH_ALL
            val lookup = requireContext().packageManager.queryIntentActivities(intent, flags)
            // An empty result hides both the "or activate with" label and the list, so no empty
            // section is left on screen.
            if (lookup.isNotEmpty()) {
                binding.apply {
                    orActivateWith.isVisible = true
                    recyclerView.isVisible = true
                }
                resolveInfoAdapter.items = lookup
            } else {
                binding.apply {
                    orActivateWith.isGone = true
                    recyclerView.isGone = true
                }
            }
        }
        binding.qr.setOnClickListener { viewModel.showQr() }
        // One listener is shared, so tapping the copy icon or the code text both copy the code.
        View.OnClickListener { viewModel.copyCode() }.let {
            binding.copy.setOnClickListener(it)
            binding.code.setOnClickListener(it)
        }
        binding.next.setOnClickListener { viewModel.next() }
    }

    /**
     * Opens the chosen authenticator app with the otpauth link.
     */
    fun openApp(holder: AdapterDelegateViewBindingViewHolder<ResolveInfo, SetupAppItemBinding>) {
        // setPackage pins the launch to the package of the tapped row's ResolveInfo, so no app
        // chooser is shown.
        startActivity(Intent(Intent.ACTION_VIEW, viewModel.otpAuthUrl.value?.toUri()).setPackage(holder.item.activityInfo.packageName))
    }

    private fun onOtpStateChanged(code: String?) {
        binding.code.text = code
    }

    inner class ResolveInfoAdapter : AsyncListDifferDelegationAdapter<ResolveInfo>(ResolveInfoDiffCallback()) {
        init {
            delegatesManager.addDelegate(
                adapterDelegateViewBinding(
                    Setup2FAAppItemInflater,
                    AppIconLoader(),
                    AppLabelLoader,
                    AppListInitializer(this@Setup2FACodeFragment)
                )
            )
        }
    }

    class ResolveInfoDiffCallback : DiffUtil.ItemCallback<ResolveInfo>() {
        /**
         * Rows are matched by package name, so two matching activities from one package count as
         * the same item.
         */
        override fun areItemsTheSame(oldItem: ResolveInfo, newItem: ResolveInfo): Boolean =
            oldItem.activityInfo.packageName == newItem.activityInfo.packageName

        /**
         * Contents are compared with ResolveInfo's own equals.
         */
        override fun areContentsTheSame(oldItem: ResolveInfo, newItem: ResolveInfo): Boolean =
            oldItem == newItem
    }
}
