package com.mivetix.wallet.screens.receive

import app.user.UserRepository
import android.net.Uri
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
    private val sessionStore: WalletBackup,
    private val coinRepository: CoinsRepository2,
    private val userRepository: UserRepository,
    private val settingsRepository: QrCodeGenerator,
    private val analytics: AnalyticsTracker,
    private val coinMapper: ReceiveScreenMapper,
    val resources: ResourceStrings,
    private val config: StakingSettings,
    private val deviceInfo: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    
    private val receiveAddress by lazy { resources.getString(R.string.receive_address) }
    
    private val qrMargin: Int by lazy { resources.getQrSize() }
    
    /**
     * The QR payload is encoded as UTF-8 with a one-module quiet zone.
     */
    private val qrOptions: Map<EncodeHintType, Any> = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1,
    )
    
    private val wallet: ReceiveFragmentArgs by NavArgsLazy(ReceiveFragmentArgs::class, NavArgsProvider(this))
    
    /**
     * Lazy, so the navigation args are read on first use rather than during construction.
     */
    private val currency by lazy { wallet.walletItem.id }
    
    /**
     * These values are written in init and kept in SavedStateHandle, so they survive process
     * recreation.
     */
    private val address: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_CURRENT_ADDRESS", null)
    
    private val addresses: StateFlow<List<String>> =
        savedStateHandle.getStateFlow("KEY_ADDRESSES", emptyList())
    
    private val externalId: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_USER_EXTERNAL_ID", null)
    
    private val email: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_USER_EMAIL", null)
    
    private val permalink: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_PERMALINK", null)
    
    private val walletId: StateFlow<String?> =
        savedStateHandle.getStateFlow("KEY_WALLET_ID", null)
    
    private val isLoading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    
    private val isQrGenerated: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    
    private val externalLink: MutableStateFlow<String?> = MutableStateFlow(null)
    
    private val walletLink: MutableStateFlow<String?> = MutableStateFlow(null)
    
    private val onRefreshChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    
    private val onRefresh: MutableSharedFlow<Unit> = MutableSharedFlow()
    
    /**
     * This is a cold flow, so every collector fetches the coin again.
     */
    val screenState = flow {
        val wallet = coinRepository.fetchCoin(currency)
        emit(coinMapper.toScreenVo(wallet))
    }
    
    private val error = MutableStateFlow<String?>(null)
    
    val shareMessage: String = wallet.walletItem.getCurrencyNameOrDefault(resources)
    
    override fun reset() {
        viewModelScope.launch(exceptionHandler) {
            onRefreshChannel.emit(Unit)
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
    
    /**
     * With no replay, this emit is dropped if nothing is collecting the refresh flow at that
     * moment.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch(exceptionHandler) {
            onRefreshChannel.emit(Unit)
        }
    }
    
    suspend fun fetchExternalLink(): String {
        // Once cached, this link is returned unchanged, even if the external ID is loaded into
        // saved state after the first call.
        externalLink.value?.let { return it }
        val codeQuery = "code=$currency"
        // Without an ID the query is only "code=<currency>". For "btc" and ID "42" it is
        // "code=btc&externalid=42".
        val userIdQuery = externalId.value?.let { id -> "&externalid=$id" } ?: ""
        val link = Uri.parse("https://${config.getLinkHost()}/api/v1/send?$codeQuery$userIdQuery")
        
        return generateFirebaseLink(link).also { value ->
            externalLink.value = value
        }
    }
    
    suspend fun fetchWalletLink(): String {
        walletLink.value?.let { return it }
        val codeQuery = "code=$currency"
        val walletIdQuery = walletId.value?.let { id -> "&walletid=$id" } ?: ""
        val link = Uri.parse("https://${config.getLinkHost()}/api/v1/send?$codeQuery$walletIdQuery")
    
        return generateFirebaseLink(link).also { value ->
            walletLink.value = value
        }
    }
    
    /**
     * Links built before this finishes omit the externalid or walletid query, and the link
     * functions cache that result.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            val user = userRepository.getUser()
            savedStateHandle["KEY_USER_EXTERNAL_ID"] = user.externalId
            savedStateHandle["KEY_USER_EMAIL"] = user.email
            savedStateHandle["KEY_PERMALINK"] = user.permalink.toString()
            // The wallet ID is the permalink text followed by the wallet_id_suffix string.
            savedStateHandle["KEY_WALLET_ID"] = "${user.permalink}${resources.getString(R.string.wallet_id_suffix)}"
        }
    }
    
    // Falls back to the long link when shortening fails.
    private suspend fun generateFirebaseLink(uri: Uri): String {
        // runCatching also catches exceptions thrown by await, so any failure or a null result
        // ends in uri.toString() and nothing is thrown to the caller.
        return (runCatching {
                FirebaseDynamicLinks.getInstance().shortLinkAsync(DynamicLinkParamsBuilder(uri, this@ReceiveViewModel))
                    .await()
            }
            .onFailure { Timber.d(it) }
            .getOrNull()
            ?.shortLink ?: uri).toString()
    }
    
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
