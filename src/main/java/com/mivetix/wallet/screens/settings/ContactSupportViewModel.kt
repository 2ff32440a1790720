/*
 * Exposes StakingSettings.helpUrl, read once at construction, as the contact address
 * ContactSupportFragment shows or hides its button by.
 */
package com.mivetix.wallet.screens.settings

import androidx.lifecycle.SavedStateHandle
import com.mivetix.wallet.BaseViewModel
import app.config.StakingSettings
import app.support.ErrorHandler

class ContactSupportViewModel(
    config: StakingSettings,
    handle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(handle, errorHandler, true) {

    val contactAddress = config.helpUrl
}
