/*
 * Hosts a purchase web form in a WebView. The page comes from a URL or raw HTML in the navigation
 * arguments. The view model is registered as a lifecycle observer for the fragment's whole
 * lifetime. Whenever the view model publishes a result, the fragment pops itself off the back
 * stack.
 */
package com.mivetix.wallet.screens.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import buy.BuyFormFragmentArgs
import app.observers3.BuyFormWebViewClient
import app.observers3.ClickRouter
import app.observers3.HiltBuyFormFragment
import app.databinding.BuyFormBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class BuyFormFragment : HiltBuyFormFragment<BuyFormBinding>() {
	val viewModel by viewModels<BuyFormViewModel>()
	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BuyFormBinding = BuyFormBinding::inflate
	val args by NavArgsLazy(BuyFormFragmentArgs::class, ArgumentsProvider(this))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Adding the observer in onCreate and removing it in onDestroy keeps the pair balanced,
		// and it lets the view model receive ON_START events.
		lifecycle.addObserver(viewModel)
	}

	override fun onDestroy() {
		lifecycle.removeObserver(viewModel)
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		getBinding().run {
			super.onViewCreated(view, savedInstanceState)
			applyFullHeight()
			// The back button is routed through ClickRouter with DEFAULT_VALUE.
			back.setOnClickListener(ClickRouter(this@BuyFormFragment, DEFAULT_VALUE))
			webView.settings.javaScriptEnabled = true
			webView.settings.loadWithOverviewMode = true
			webView.settings.useWideViewPort = true
			webView.settings.domStorageEnabled = true
			// The client is given both the fragment and the binding, so it can act on the screen
			// while pages load.
			webView.webViewClient = BuyFormWebViewClient(this@BuyFormFragment, this)

			// Any emission pops the screen; the emitted value itself is ignored.
			viewModel.result.observe(viewLifecycleOwner) {
				NavHostFragment.findNavController(this@BuyFormFragment).popBackStack()
			}
		}

		val html = args.html
		val url = args.url
		// The URL wins when both are set; when both are null the WebView loads nothing.
		if (url != null) {
			getBinding().webView.loadUrl(url)
		} else if (html != null) {
			getBinding().webView.loadData(html, "text/html", "utf-8")
		}
	}

	companion object {
		private const val DEFAULT_VALUE: Int = 0
	}
}
