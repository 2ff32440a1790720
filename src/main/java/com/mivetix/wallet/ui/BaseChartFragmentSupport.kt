package com.mivetix.wallet.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.wallet.coins.CoinsRepository2
import chart.ChartRange
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.mivetix.wallet.utils.views.Chart
import com.mivetix.wallet.utils.views.ProgressButton
import com.xgo.wallet.R
import kotlinx.coroutines.flow.Flow

/** The id of the range's radio button in the chart's period group. */
val ChartRange.buttonId: Int get() = labelRes

/** A plain dialog with the error's title and message and one dismiss button. */
fun Fragment.showErrorDialog(title: String, message: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** Replaces the chart's points (time, value) and redraws it. */
fun Chart.setData(points: List<Pair<Long, Float>>) {
    data = points
    invalidate()
}

val WalletButtonsViewModel.ButtonState.isEnabled: Boolean
    get() = this == WalletButtonsViewModel.ButtonState.ENABLED

val WalletButtonsViewModel.ButtonState.isLoading: Boolean
    get() = this == WalletButtonsViewModel.ButtonState.PROGRESS

/** Shows or hides the button's progress icon; setting the current state again does nothing. */
var ProgressButton.isLoading: Boolean
    get() = getTag(R.id.tag_progress_button_loading) == true
    set(value) {
        if (value == isLoading) return
        setTag(R.id.tag_progress_button_loading, value)
        if (value) showProgress() else hideProgress()
    }

/** The wallet coin of [code] as it changes, for the chart header. */
fun CoinsRepository2.marketData(code: String): LiveData<WalletCoin?> = observeWalletCoin(code).asLiveData()

/** The wallet coin of [code] as it changes; null while the wallet has no such coin. */
fun CoinsRepository2.getCoin(code: String): Flow<WalletCoin?> = observeWalletCoin(code)
