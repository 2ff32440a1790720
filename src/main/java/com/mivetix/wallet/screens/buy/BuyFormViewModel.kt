/*
 * View model of the buy form. It exposes a one-shot result event and a completion URL built from
 * the staking server setting. It also records a redirection analytics event each time the
 * lifecycle it observes reaches ON_START.
 */
package com.mivetix.wallet.screens.buy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgsLazy
import analytics.AnalyticsTracker
import app.callbacks.NavArgsProvider
import buy.BuyFormFragmentArgs
import com.mivetix.wallet.BaseViewModel
import app.config.StakingSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import app.support.ErrorHandler
import app.support.SingleLiveEvent

@HiltViewModel
class BuyFormViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	errorHandler: ErrorHandler,
	stakingSettings: StakingSettings,
	val analytics: AnalyticsTracker
) : BaseViewModel(savedStateHandle, errorHandler, false), LifecycleObserver {
	/**
	 * This is the server URL from StakingSettings followed by the fixed "?complete=" query prefix.
	 */
	val completeUrl = stakingSettings.serverUrl() + "?complete="

	private val args by NavArgsLazy(BuyFormFragmentArgs::class, NavArgsProvider(this))

	/**
	 * SingleLiveEvent delivers each value once, and BuyFormFragment pops its screen on that
	 * delivery.
	 */
	val result = SingleLiveEvent<String?>()

	/**
	 * This runs on every ON_START, so returning to the screen records the event again.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onStart() {
		analytics.track(
			"wl_payment_provider_redirection",
			Collections.singletonMap("success", "true")
		)
	}
}
