/*
 * Holds the referral screens' state, shared through the activity. On creation it loads the
 * referral link into referralDataFlow, which goes from Loading to Loaded. It also keeps the
 * formatted subtitle, the QR encode hints, a nullable bitmap and two event flows. Share actions
 * are reported to analytics.
 */
package com.mivetix.wallet.screens.referral

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.config.StakingSettings
import app.support.ErrorHandler
import app.support.QrCodeGenerator
import app.referral.ReferralLinkInfo
import app.support.Resource
import app.support.ResourceStrings
import com.google.zxing.EncodeHintType
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.analytics.model.ShareActions
import com.xgo.wallet.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import referral.ReferralLinkProvider

class ReferralViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val referralRepository: ReferralLinkProvider,
    val stringProvider: ResourceStrings,
    val userProfile: StakingSettings,
    val preferences: QrCodeGenerator,
    val analytics : AnalyticsTracker
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * ReferralQrFragment reads this when its view is created and shows no image while it is null.
     */
    var qrBitmap: Bitmap? = null

    /**
     * Computed by getQrSize only on first access, then reused.
     */
    val referralLink by lazy { stringProvider.getQrSize() }
    // Hints for encoding the referral QR code
    val encodeHints = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1
    )
    /**
     * Holds Loading until the init coroutine stores the result. If getReferralLink throws, the
     * value stays Loading and the error goes to exceptionHandler.
     */
    val referralDataFlow = MutableStateFlow<Resource<ReferralLinkInfo?>>(Resource.Loading())
    /**
     * Has no replay, so anything emitted while nobody collects is lost.
     */
    val loadEvents = MutableSharedFlow<Pair<String, String>>()
    val errorEvents = MutableSharedFlow<Unit>()
    /**
     * Formatted once at construction with the staking period from userProfile.
     */
    val subtitle = stringProvider.getFormattedString(
        R.string.referral_screen_subtitle, userProfile.getStakingPeriod()
    )

    /**
     * Sends a "has_link" event whose action property is the label of the given share action.
     */
    fun recordShareAction(actions: ShareActions) {
        analytics.track(
            eventName = "has_link",
            properties = mapOf("action" to actions.label)
        )
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            referralDataFlow.value = Resource.Loaded(referralRepository.getReferralLink())
        }
    }
}
