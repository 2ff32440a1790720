/*
 * Shows the receive details for the wallet passed in the navigation arguments: each button is
 * bound to an action object built around this fragment, and view-model flows are collected against
 * the view lifecycle to fill in the email, wallet id, user id, address and QR images. The view
 * model observes the fragment lifecycle from onCreate to onDestroy. When a non-null current
 * address arrives, QR generation is launched in the view model's scope, the address texts are set,
 * and then the new-address button is refreshed and the preloader stopped. Copy and share events
 * from the view model end in the clipboard or a send chooser.
 */
package com.mivetix.wallet.screens.receive

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.ReceiveFragmentBinding
import app.extensions.repeatOnCreated
import app.extensions.repeatOnStarted
import app.callbacks.SwitchObserver
import app.navigation.observeNavigation
import app.receive.CopyAddressShareAction
import app.receive.CopyEmailAction
import app.receive.CopyInternalInfoShareAction
import app.receive.CopyWalletIdShareAction
import app.receive.CreateAddressAction
import app.receive.IoExceptionLogAction
import app.receive.OpenQrAction
import app.receive.ReceiveFragmentArgs
import app.receive.ReceiveFragmentBase
import app.receive.ReceiveTabSelectedListener
import app.receive.ShadowOutlineProvider
import app.receive.ObserveScreenViewObjectCoroutine
import app.receive.ShareAddressAction
import app.receive.ShareLinkAction
import app.receive.ShareQrCoreAction
import app.receive.ShareWalletIdAction
import app.receive.ShareWalletIdQrAction
import app.receive.ShowAddressHistoryAction
import app.receive.ObserveViewModelAction
import app.registration.ui.ReceiveClickListener
import app.support.ClipboardShare
import app.support.SnackbarStyle
import app.support.bindClick as bind
import app.support.getFragmentResultLiveData
import app.support.log as logMessage
import app.receive.generateAddressQrCoroutine
import app.receive.generateUserIdQrCoroutine
import app.receive.generateWalletIdQrCoroutine
import app.support.showSnackbarRes
import com.xgo.wallet.R
import kotlinx.coroutines.launch
import java.io.IOException

class ReceiveFragment : ReceiveFragmentBase<ReceiveFragmentBinding>() {
    override val viewModel: ReceiveViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReceiveFragmentBinding = ReceiveFragmentBinding::inflate

    private val args by navArgs<ReceiveFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the view model follows the fragment
        // lifecycle, not the shorter view lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is the receive string, a space and the wallet id; it is assigned again further
        // down with the same value.
        binding.title.text = getString(R.string.receive) + " " + args.walletItem.id

        // Sets the initial state of the new-address button: it is visible only while the first tab
        // is selected.
        binding.newButton.isVisible = binding.tabLayout.selectedTabPosition == DEFAULT_TAB
        binding.tabLayout.addOnTabSelectedListener(ReceiveTabSelectedListener(binding, this))

        binding.allAddresses.bind(ShowAddressHistoryAction(this)::invoke)
        binding.newButton.bind(CreateAddressAction(this)::invoke)

        binding.userIdQrButton.bind(ShareQrCoreAction(this)::invoke)
        binding.walletIdQrButton.bind(ShareWalletIdQrAction(this)::invoke)

        binding.email.bind(CopyEmailAction(this)::invoke)
        binding.address.bind(CopyAddressShareAction(this)::invoke)
        binding.userId.bind(CopyInternalInfoShareAction(this)::invoke)
        binding.walletId.bind(CopyWalletIdShareAction(this)::invoke)

        binding.cryptoPaymentIdName.setOnClickListener(ReceiveClickListener(this, binding, 2))

        binding.showAddressQr.bind(OpenQrAction(this)::invoke)

        binding.share.bind(ShareAddressAction(this)::invoke)
        binding.userIdShareButton.bind(ShareLinkAction(this)::invoke)
        binding.walletIdShareButton.bind(ShareWalletIdAction(this)::invoke)
        binding.network.bind(ObserveViewModelAction(this)::invoke)

        binding.appBarLayout.outlineProvider = ShadowOutlineProvider()
        binding.networkDescription.movementMethod = LinkMovementMethod.getInstance()

        // The same flag also decides below whether the wallet id QR code is generated.
        if (!viewModel.deviceInfo.isWalletIdOnReceiveEnabled) {
            binding.walletIdBlock.visibility = View.GONE
        } else {
            binding.walletIdBlock.visibility = View.VISIBLE
        }

        // init view
        val walletId = args.walletItem.id
        binding.title.text = resources.getString(R.string.receive) + " " + walletId

        viewLifecycleOwner.repeatOnStarted {
            viewModel.copyEvents.collect {
                // If the clipboard service is unavailable, the event is dropped and no snackbar
                // appears.
                val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                clipboardManager?.also { clipboard ->
                    val clip = ClipData.newPlainText(it.first, it.second)
                    clipboard.setPrimaryClip(clip)
                    requireView().showSnackbarRes(it.third, SnackbarStyle.SUCCESS)
                }
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.userEmail.collect { binding.email.text = it }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.walletId.collect { binding.walletId.text = it }
        }

        viewLifecycleOwner.repeatOnStarted {
            // Each event pairs the text to share with an optional bitmap.
            viewModel.refreshFlow.collect {
                try {
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, it.first)
                        if (it.second != null) {
                            // With a bitmap, the image is written to the share cache and attached
                            // as a stream typed image/png; otherwise only the text is sent as
                            // text/html.
                            putExtra(Intent.EXTRA_STREAM, ClipboardShare.saveBitmapToShareCache(requireContext(), it.second!!))
                            type = "image/png"
                        } else {
                            type = "text/html"
                        }
                        // Lets the app chosen in the chooser read the cached image through its
                        // URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(this, "send"))
                    }
                } catch (e: IOException) {
                    // An IOException while caching the bitmap skips the chooser and is only
                    // logged.
                    logMessage(IoExceptionLogAction(e))
                }
            }
        }


        viewLifecycleOwner.repeatOnStarted {
            viewModel.loadingState.collect() {
                // The user id share and QR buttons are enabled only while the loading state is
                // non-null.
                binding.userIdShareButton.isEnabled = it != null
                binding.userIdQrButton.isEnabled = it != null
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.qrCodeState.collect() {
                // The wallet id share and QR buttons follow the same rule, using the QR code
                // state.
                binding.walletIdShareButton.isEnabled = it != null
                binding.walletIdQrButton.isEnabled = it != null
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.errorState.collect() {
                // Whatever bitmap the error state emits is drawn as the address QR image.
                binding.addressQrImage.setImageBitmap(it)
            }
        }

        viewLifecycleOwner.repeatOnStarted { viewModel.currentAddress.collect {
            // A null address is ignored, so the preloader keeps running until a real address
            // arrives.
            if (it == null) return@collect

            // These run in the view model's scope with its exception handler, so they are not
            // cancelled with the view; each emitted address starts new generation jobs.
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) { generateUserIdQrCoroutine(viewModel) }
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) { generateAddressQrCoroutine(viewModel) }

            if (viewModel.deviceInfo.isWalletIdOnReceiveEnabled) {
                val currency = viewModel.currency
                // Tracked once for each address emission while the wallet id feature is enabled.
                viewModel.analytics.track("wl_receive_address_share", mapOf("currency" to currency, "action" to "QRWalletID"))
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    generateWalletIdQrCoroutine(viewModel)
                }
            }

            binding.cryptoPaymentIdName.text = it.paymentId
            binding.address.text = it.address

            // Only done after the texts are set, so the spinner is not hidden before the address
            // is shown.
            refreshTabVisibility()
            stopPreloader()
        } }

        // Unlike the other collectors, this one is tied to the CREATED state.
        viewLifecycleOwner.repeatOnCreated { ObserveScreenViewObjectCoroutine(this@ReceiveFragment)() }


        // addresses logic
        viewLifecycleOwner.repeatOnStarted {
            viewModel.addresses.collect {
                // The all-addresses link needs at least two addresses; an empty list or a single
                // address hides it.
                if (it.size <= 1) {
                    binding.allAddresses.visibility = View.GONE
                } else {
                    binding.allAddresses.visibility = View.VISIBLE
                }
            }
        }


        viewLifecycleOwner.repeatOnStarted {
            viewModel.userExternalId.collect {
                binding.userId.text = it
            }
        }
        // The observer is attached only if a result LiveData is returned for this request key.
        getFragmentResultLiveData<Any?>(12523)?.observe(viewLifecycleOwner, SwitchObserver(this, 12))
        // A network chosen in the network chooser: the addresses are loaded again from the backend.
        getFragmentResultLiveData<String?>(NetworkChooserFragment.REQUEST_ID)?.observe(viewLifecycleOwner) { viewModel.reset() }
        // Connects the view model's navigation events to this fragment.
        observeNavigation(viewModel)
    }

    override fun showError(e: String?) {
        super.showError(e)
        // An error also hides the creation progress and restores the new-address button, so a
        // failed request does not leave the spinner showing.
        refreshTabVisibility()
    }

    /**
     * Hides the progress indicator and shows the new-address button only on the first tab; for
     * example, the button is visible with tab 0 selected and hidden with tab 1.
     */
    fun refreshTabVisibility() {
        binding.newButtonProgress.isGone = true
        binding.newButton.isVisible = binding.tabLayout.selectedTabPosition == DEFAULT_TAB
    }

    companion object {
        /**
         * Index of the first tab, which is the only one where new addresses can be created.
         */
        private const val DEFAULT_TAB = 0
    }
}
