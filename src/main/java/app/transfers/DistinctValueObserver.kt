package app.transfers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mivetix.wallet.screens.transfers.TransfersViewModel

/**
 * Forwards a value to [liveData], but only if it differs from the current
 * value of [model]'s from-coin state.
 */
class DistinctValueObserver(
    val liveData: MutableLiveData<String>,
    val model: TransfersViewModel,
) :
    Observer<String> {
    override fun onChanged(value: String) {
        // Compares against the from-coin state, not liveData's own value, so a value equal to that
        // state is never forwarded.
        val lastValue = model.fromCoinState().value

        if (lastValue != value) liveData.value = value
    }
}
