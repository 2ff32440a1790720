/*
 * Shows one news article. The header fields are filled at once from the navigation argument, and
 * the body comes into a WebView from the URL that NewsDetailedViewModel produces. onCreate starts
 * the detail load with the current night mode and font size, and onViewCreated observes the result
 * and loads its URL. The WebView becomes visible and the preloader stops only when a page finishes
 * loading. Any link other than the article's own URL opens in a custom tab instead of the WebView.
 */
package com.mivetix.wallet.screens.news

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.xgo.wallet.R
import databinding.NewsDetailedFragmentBinding
import news.HiltNewsDetailedFragment
import news.NewsDetailedFragmentArgs

class NewsDetailedFragment : HiltNewsDetailedFragment<NewsDetailedFragmentBinding>() {

    override val viewModel: NewsDetailedViewModel by viewModels()

    val args: NewsDetailedFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsDetailedFragmentBinding =
        NewsDetailedFragmentBinding::inflate

    /**
     * Loading here runs once per fragment instance, so a view recreated from the back stack reuses
     * the loaded value instead of fetching again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadNews(
            isDark = when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> false
            },
            fontSize = resources.getDimension(R.dimen.textSize16)
        )
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding can still reach it, before the base class
        // tears the view down.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because LiveData gives its current value to a new observer, a stored detail reloads the
        // page each time the view is recreated.
        viewModel.detailedNews.observe(viewLifecycleOwner) { detailed ->
            binding.webView.loadUrl(detailed.url.toString())
        }

        val news = args.news

        Glide.with(requireActivity())
            .load(news.image)
            .into(binding.leadImage)
        binding.title.text = news.title
        binding.publishAt.text = news.date
        binding.totalViews.text = news.views
        binding.author.text = news.author

        // Transparent background lets the fragment's own background show behind the article.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // Together with the wide viewport, this zooms the page out so its full width fits the
        // screen.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webView.visibility = View.VISIBLE
                stopPreloader()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Only an exact string match with the article URL stays in the WebView, where the
                // super result lets it load; returning true marks any other URL as handled here.
                return if (request?.url?.toString() == args.news.url) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    // Links other than the article itself open in a custom tab
                    val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                            .setStartAnimations(
                                requireContext(),
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                    val customTabsIntent: CustomTabsIntent = builder.build()
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(request?.url.toString()))
                    true
                }
            }
        }

        // With no previous back-stack entry, such as when this is the start destination, there is
        // nothing to pop, so the back button is hidden.
        binding.back.visibility = if (findNavController().previousBackStackEntry == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.share.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, news.url?.toString())
                putExtra(Intent.EXTRA_TITLE, news.title)
                putExtra(Intent.EXTRA_SUBJECT, news.title)
            }
            // A null chooser title still shows the system chooser instead of going straight to a
            // default app.
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

}
