/*
 * When invoked, records an analytics event, then reads a configured string resource and acts on it
 * in one of three ways: it opens the string as a web URL, launches the installed app whose package
 * name it is, or opens the store page for that package. A blank value does nothing. Any exception
 * along the whole path is logged through ErrorLogAction instead of being thrown.
 */
package com.mivetix.wallet.screens.balance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.URLUtil
import analytics.trackEvent
import app.balance.ErrorLogAction
import com.xgo.wallet.R
import app.support.log
import app.support.IntentUtils
import app.support.OpenAppFailureAction

class AlternativeSourceOpener(private val self: BalanceInfoFragment) : () -> Unit{
	override fun invoke() {
		trackEvent(self.viewModel.analyticsTracker, "wl_balance_summary_web_button_interaction")

		try {
			self.requireContext().getString(R.string.alternative_balance_source_path).let { path ->
				if (path.isBlank()) return@let
				// Only a string that URLUtil accepts as a URL goes to an ACTION_VIEW intent;
				// anything else is treated as a package name.
				if (URLUtil.isValidUrl(path)) {
					self.requireActivity().startActivity(
						Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(path) }
					)
				} else {
					// A non-URL path is treated as a package name of an app to open
					val shouldOpenExternalApp: Boolean = self.requireContext().packageManager.run {
						// getPackageInfo throws NameNotFoundException for a package that is not
						// installed, so the result of this block tells whether the package is
						// installed.
						try {
							getPackageInfo(path, 0)
							true
						} catch (e: PackageManager.NameNotFoundException) {
							false
						}
					}
					if (shouldOpenExternalApp) {
						self.requireContext().let { context ->
							try {
								// If the package has no launch intent this returns null, and then
								// nothing starts and nothing is logged.
								context.packageManager.getLaunchIntentForPackage(path)
									?.apply {
										addCategory(Intent.CATEGORY_LAUNCHER)
										// Every launch carries the relative Uri "/open/account" as
										// its data.
										data = Uri.parse("/open/account")
									}
									?.also(context::startActivity)
							} catch (e: ActivityNotFoundException) {
								log(OpenAppFailureAction(e))
							}
						}
					} else {
						// The package is not installed, so its store page is opened instead.
						IntentUtils.openMarketPage(self.requireActivity(), path)
					}
				}
			}
		} catch (e: Exception) {
			// This catch also receives IllegalStateException from requireContext or
			// requireActivity when the fragment is not attached.
			log(ErrorLogAction(e))
		}
	}
}
