/*
 * Reads a finished send's figures once from the SavedStateHandle when it is built, and logs one
 * analytics event with the coin code; the fragment only reads these fixed values.
 */
package com.mivetix.wallet.screens.send

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel

/**
 * Summary of a finished send; the values come from the navigation arguments
 * (code, amount, address, fee, received, isSecured).
 */
class SendCompleteViewModel(
    private val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, false) {

    /**
     * A missing string argument becomes an empty string, so these fields are never null; a missing
     * isSecured reads as false.
     */
    val code: String = savedStateHandle.get<String>("code").orEmpty()
    val amount: String = savedStateHandle.get<String>("amount").orEmpty()
    val address: String = savedStateHandle.get<String>("address").orEmpty()
    val fee: String = savedStateHandle.get<String>("fee").orEmpty()
    val received: String = savedStateHandle.get<String>("received").orEmpty()
    val isSecured: Boolean = savedStateHandle.get<Boolean>("isSecured") ?: false

    init {
        // Runs once per view model instance; with no code argument, the currency is logged as an
        // empty string.
        analytics.track("wl_send_flow_complete", mapOf("currency" to code))
    }
}
