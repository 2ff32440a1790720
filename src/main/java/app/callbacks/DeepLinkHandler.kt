/*
 * Turns an incoming deep-link Uri into either a view model event or a navigation request. Path
 * checks for api/v1 routes come first and post a code taken from the link to one of the view
 * model's events. Host checks then set uiState to a NavigationAction.Navigate. Only the first
 * matching branch runs, and a URI that matches none does nothing.
 */
package app.callbacks

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationAction
import com.mivetix.lilac.model.OtpVerification
import com.mivetix.wallet.MainViewModel
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.xgo.wallet.R
import java.io.Serializable
import wallet.ui.WalletActivityArgs

class DeepLinkHandler(
    val uri: Uri,
    val viewModel: MainViewModel,
) {

    suspend fun run() {
        val uriPath = uri.path ?: ""
        val uriHost = uri.host ?: ""
        // Checked before any branch, so while handling is disabled no event is posted and no
        // navigation happens.
        if (viewModel.isDeepLinkHandlingDisabled()) return

        when {
            uriPath.contains("api/v1/password/reset") -> {
                // The code is the last path segment: a path ending /api/v1/password/reset/abc
                // gives abc. If there is no segment, nothing is posted.
                val code = uri.lastPathSegment ?: return
                viewModel.toastEvent.postValue(code)
            }
            uriPath.contains("api/v1/confirm") -> {
                val code = uri.lastPathSegment ?: return
                viewModel.messageEvent.postValue(code)
            }
            // Confirm and remove both post OtpVerification on otpEvent and differ only in the
            // second argument, which is true here and false below.
            uriPath.contains("api/v1/otp/confirm") -> {
                val code = uri.lastPathSegment ?: return
                viewModel.otpEvent.postValue(OtpVerification(code, true))
            }
            uriPath.contains("api/v1/otp/remove") -> {
                val code = uri.lastPathSegment ?: return
                viewModel.otpEvent.postValue(OtpVerification(code, false))
            }
            uriPath.contains("api/v1/send") -> {
                // Only code is required; externalid and walletid may be absent and are then passed
                // on as null.
                val code = uri.getQueryParameter("code") ?: return
                val externalId = uri.getQueryParameter("externalid")
                val walletId = uri.getQueryParameter("walletid")
                // A null lookup ends handling, so confirmEvent fires only for codes that
                // fetchCoinDetails resolves.
                viewModel.sessionMonitor.fetchCoinDetails(code) ?: return
                viewModel.confirmEvent.postValue(Triple(code, externalId, walletId))
            }
            uriHost.contains("asset") -> {
                val code = uri.getQueryParameter("code") ?: return
                // The same code fills both the single value and a one-element array.
                val bundle = WalletActivityArgs(code, arrayOf(code), source = NavigationSource.PUSH).toBundle()
                viewModel.uiState.value = NavigationAction.Navigate(
                    R.id.walletActivity,
                    bundle
                )
            }
            uriHost.contains("staking") -> {
                val bundle = Bundle()
                bundle.putInt("startDestination", R.id.stakingFragment)
                viewModel.uiState.value = NavigationAction.Navigate(
                    R.id.stakingActivity,
                    bundle
                )
            }
            uriHost.contains("referral") -> {
                val source = NavigationSource.PUSH
                val args = Bundle()
                // The source is stored as Parcelable or Serializable, whichever NavigationSource
                // implements; if it implements neither, the bundle is sent without a source.
                if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                    args.putParcelable("source", source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                    args.putSerializable("source", source as Serializable)
                }
                viewModel.uiState.value = NavigationAction.Navigate(R.id.referral_graph, args)
            }
            uriHost.contains("market") -> {
                viewModel.uiState.value = NavigationAction.Navigate(R.id.marketFragment)
            }
            uriHost.contains("settings") -> {
                viewModel.uiState.value = NavigationAction.Navigate(R.id.settingsFragment)
            }
        }
    }

}
