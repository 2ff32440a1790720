/*
 * Backs the receive screen for one coin, which comes from the navigation arguments. At creation it
 * loads the user into the SavedStateHandle, and those keys feed the read-only StateFlows. Each
 * onStart or reset emits on a refresh channel, which triggers loadAddresses. The two fetch methods
 * build share links on demand, shorten them through Firebase Dynamic Links and cache them for this
 * instance.
 */
package com.mivetix.wallet.screens.receive

import app.user.UserRepository
import android.graphics.Bitmap
import com.mivetix.wallet.data.response.AddressResponse
import android.net.Uri
import android.os.Bundle
import app.navigation.NavigationAction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.wallet.coins.CoinsRepository2
import com.google.zxing.EncodeHintType
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import app.support.QrCodeGenerator
import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider
import app.support.ErrorHandler
import app.support.ResourceStrings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.receive.ReceiveFragmentArgs
import app.receive.ReceiveScreenMapper
import app.receive.loadAddresses
import app.backup.WalletBackup
import app.config.FeatureFlags
import app.config.StakingSettings
import app.extensions.getCurrencyNameOrDefault
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import timber.log.Timber
import analytics.AnalyticsTracker

class ReceiveViewModel(
    val sessionStore: WalletBackup,
    val coinRepository: CoinsRepository2,
    private val userRepository: UserRepository,
    val settingsRepository: QrCodeGenerator,
    val analytics: AnalyticsTracker,
    private val coinMapper: ReceiveScreenMapper,
    val resources: ResourceStrings,
    private val config: StakingSettings,
    val deviceInfo: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    
    val receiveAddress by lazy { resources.getString(R.string.receive_address) }
    
    val qrMargin: Int by lazy { resources.getQrSize() }
    
    /**
     * ZXing encode hints: the payload is encoded as UTF-8 bytes, and the quiet zone is 1 module
     * wide instead of the library's default.
     */
    val qrOptions: Map<EncodeHintType, Any> = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1,
    )
    
    /**
     * Resolved on first access; shareMessage reads it during construction, so the arguments are
     * resolved then.
     */
    val wallet: ReceiveFragmentArgs by NavArgsLazy(ReceiveFragmentArgs::class, NavArgsProvider(this))
    
    val currency by lazy { wallet.walletItem.id }
    
    /**
     * These flows are read-only views of SavedStateHandle keys, so they survive process
     * recreation. They start as null or empty and change only when the keys are written, as init
     * does.
     */
    val currentAddress: StateFlow<AddressResponse?> =
        savedStateHandle.getStateFlow("KEY_CURRENT_ADDRESS", null)
    
    val addresses: StateFlow<List<AddressResponse>> =
        savedStateHandle.getStateFlow("KEY_ADDRESSES", emptyList())
    
    val userExternalId: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_USER_EXTERNAL_ID", null)
    
    val userEmail: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_USER_EMAIL", null)
    
    private val permalink: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_PERMALINK", null)
    
    val walletId: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_WALLET_ID", null)
    
    val loadingState: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    
    val qrCodeState: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    
    /**
     * Caches for the two share links; once one is set, later fetch calls return it without
     * rebuilding.
     */
    private val externalLink: MutableStateFlow<String?> = MutableStateFlow(null)
    
    private val walletLink: MutableStateFlow<String?> = MutableStateFlow(null)
    
    /**
     * Has no replay or buffer: emit suspends until the collector started in init has taken the
     * value, and a value emitted while no collector is subscribed is dropped.
     */
    private val onRefreshChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    
    val refreshFlow: MutableSharedFlow<Pair<String, Bitmap?>> = MutableSharedFlow()

    val copyEvents: MutableSharedFlow<Triple<String, String, Int>> = MutableSharedFlow()
    
    /**
     * Cold flow: each collector fetches the coin again, and when fetchCoin returns null the flow
     * completes without a value.
     */
    val screenState = flow {
        val wallet = coinRepository.fetchCoin(currency) ?: return@flow
        emit(coinMapper.toScreenVo(wallet))
    }
    
    val errorState = MutableStateFlow<Bitmap?>(null)
    
    val shareMessage: String = wallet.walletItem.getCurrencyNameOrDefault(resources)
    
    public override fun reset() {
        viewModelScope.launch(exceptionHandler) {
            onRefreshChannel.emit(Unit)
        }
    }

    /** Opens the network chooser of this coin; the chosen network comes back under NetworkChooserFragment.REQUEST_ID. */
    fun openNetworkChooser() {
        viewModelScope.launch(exceptionHandler) {
            // Navigates to the send_coin_info destination and passes this coin's id under the key
            // code.
            events.emit(NavigationAction.Navigate(R.id.send_coin_info, Bundle().apply { putString("code", currency) }))
        }
    }
    
    override fun onCreate(owner: LifecycleOwner) {
        analytics.track(
            "wl_receive_flow_open",
            mapOf(
                "currency" to currency,
                "source" to wallet.source?.value
            )
        )
    }
    
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch(exceptionHandler) {
            onRefreshChannel.emit(Unit)
        }
    }
    
    suspend fun fetchExternalLink(): String {
        externalLink.value?.let { return it }
        val codeQuery = "code=$currency"
        val userIdQuery = userExternalId.value?.let { id -> "&externalid=$id" } ?: ""
        val link = Uri.parse("https://${config.getLinkHost()}/api/v1/send?$codeQuery$userIdQuery")
        
        return generateFirebaseLink(link).also { value ->
            externalLink.value = value
        }
    }
    
    /**
     * Builds the same link as fetchExternalLink but with the stored permalink as walletid; its
     * cache is separate, so both links can be held at once.
     */
    suspend fun fetchWalletLink(): String {
        walletLink.value?.let { return it }
        val codeQuery = "code=$currency"
        // The bare permalink: the send screen appends the wallet_id_suffix itself.
        val walletIdQuery = permalink.value?.let { id -> "&walletid=$id" } ?: ""
        val link = Uri.parse("https://${config.getLinkHost()}/api/v1/send?$codeQuery$walletIdQuery")
    
        return generateFirebaseLink(link).also { value ->
            walletLink.value = value
        }
    }
    
    /**
     * Writes the user's fields into the SavedStateHandle, and the StateFlows above then emit them;
     * KEY_WALLET_ID holds the permalink followed by the wallet_id_suffix string.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            val user = userRepository.getUser()
            savedStateHandle["KEY_USER_EXTERNAL_ID"] = user.externalId
            savedStateHandle["KEY_USER_EMAIL"] = user.email
            savedStateHandle["KEY_PERMALINK"] = user.permalink.toString()
            savedStateHandle["KEY_WALLET_ID"] = "${user.permalink}${resources.getString(R.string.wallet_id_suffix)}"
        }
        // Each refresh (onStart, reset) loads the addresses; a failure goes to the handler.
        viewModelScope.launch { onRefreshChannel.collect { viewModelScope.launch(exceptionHandler) { loadAddresses() } } }
    }
    
    // Falls back to the long link when shortening fails.
    private suspend fun generateFirebaseLink(uri: Uri): String {
        // A failure from the Firebase call or await is logged at debug level and becomes null, as
        // does a result without a shortLink; in either case the long uri is returned as a string.
        return (runCatching {
                FirebaseDynamicLinks.getInstance().shortLinkAsync(DynamicLinkParamsBuilder(uri, this@ReceiveViewModel))
                    .await()
            }
            .onFailure { Timber.d(it) }
            .getOrNull()
            ?.shortLink ?: uri).toString()
    }
    
    /**
     * Configures the link passed to shortLinkAsync: the long uri as the deep link, the configured
     * domain prefix, Android parameters for this package with a Play Store fallback, and iOS
     * parameters from the ios_bundleId string.
     */
    private class DynamicLinkParamsBuilder(
        private val uri: Uri,
        private val vm: ReceiveViewModel
    ) : (DynamicLink.Builder) -> Unit {
        
        override fun invoke(builder: DynamicLink.Builder) {
            builder.setLink(uri)
            
            vm.config.getDynamicLinkDomain().also { domain ->
                builder.setDomainUriPrefix(domain)
            }
    
            // Android app parameters
            vm.resources.context.packageName.also { packageName ->
                builder.setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder(packageName).apply(PlayStoreLinkParamSetter(vm)).build()
                )
            }
    
            // iOS app parameters
            vm.resources.getString(R.string.ios_bundleId).also { bundleId ->
                builder.setIosParameters(DynamicLink.IosParameters.Builder(bundleId).build())
            }
        }
    }
}
