/*
 * Turns the user observed from UserRepository into two LiveData streams for a settings screen: the
 * user id as text, and a wallet label made by appending a resource suffix to the user's permalink.
 */
package com.mivetix.wallet.screens.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.config.FeatureFlags
import app.support.ErrorHandler
import app.support.ResourceStrings
import app.user.UserRepository
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val repository: UserRepository,
    val preferences: FeatureFlags,
    strings: ResourceStrings,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, false) {
    /**
     * Resolved once at construction and reused for every label.
     */
    val walletIdSuffix = strings.getString(R.string.wallet_id_suffix)
    val walletLiveData = repository.observeUser()
    val userId: LiveData<String?> = walletLiveData.map { it?.id?.toString() }

    /**
     * A null user or null permalink gives null; permalink "abc" with suffix "-x" gives "abc-x".
     */
    val walletLabel: LiveData<String?> = walletLiveData.map { userInfoDto ->
        userInfoDto
            ?.permalink
            ?.let { permalink ->
                StringBuilder(permalink)
                    .append(walletIdSuffix)
                    .toString()
            }
    }
}
