/*
 * Hosts a full-height KYC web page whose WebView runs JavaScript and fits pages to its width, with
 * page-start events going to KycPageStartedClient. While the view is resumed, it hands itself to
 * collectKycUrls and collectKycReloads. Token loading starts in the view model's scope, so it is
 * not tied to the view.
 */
package com.mivetix.wallet.screens.kyc.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.extensions.repeatOnResumed
import app.fenlevia.HiltFenleVia
import app.fenlevia.KycPageStartedClient
import app.fenlevia.collectKycReloads
import app.fenlevia.collectKycUrls
import app.fenlevia.loadWebviewCoroutine
import app.ui.click.ClickHandler
import com.mivetix.wallet.databinding.WebFenleViaBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebFenleVia : HiltFenleVia<WebFenleViaBinding>() {

    /**
     * viewModels() scopes this to the fragment, so the same instance and its flows survive view
     * recreation.
     */
    val vm: WebKycViewModel by viewModels()

    /** This screen's views, between onCreateView and onDestroyView. */
    val binding: WebFenleViaBinding
        get() = getBinding()

    /**
     * The base class calls this to inflate the binding that getBinding returns.
     */
    override fun getBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> WebFenleViaBinding =
        WebFenleViaBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyFullHeight(true)

        with(binding) {
            back.setOnClickListener(ClickHandler(this@WebFenleVia, 6))

            with(kycWebView) {
                with(settings) {
                    javaScriptEnabled = true
                    // Together with useWideViewPort, this lets wide pages zoom out to the screen
                    // width instead of showing at full size.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                webViewClient = KycPageStartedClient(this@WebFenleVia)
            }
        }

        // Both collectors are keyed to the view's lifecycle owner rather than the fragment's, so
        // they follow the view, not the fragment.
        viewLifecycleOwner.repeatOnResumed { collectKycUrls(this@WebFenleVia) }
        viewLifecycleOwner.repeatOnResumed { collectKycReloads(this@WebFenleVia) }

        // viewModelScope outlives the view, so each onViewCreated starts another load. Failures go
        // to vm.exceptionHandler instead of crashing.
        vm.viewModelScope.launch(vm.exceptionHandler) { loadWebviewCoroutine(vm) }
    }
}
