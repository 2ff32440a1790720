package app.common

import android.view.View
import app.databinding.IconTextRowBinding
import app.registration.ui.TimeIntervalViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.mivetix.wallet.screens.history.Interval
import java.util.concurrent.TimeUnit

/**
 * A click on an interval row of [adapter]: reports the period (from, to in epoch ms) that ends now
 * and the interval; Custom first asks for the period with a date range picker. [kind] is the row
 * kind the caller passes.
 */
class ItemClickListener(
    private val holder: AdapterDelegateViewBindingViewHolder<Interval, IconTextRowBinding>,
    private val adapter: TimeIntervalViewModel,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val interval = holder.item
        val now = System.currentTimeMillis()
        val days = when (interval) {
            Interval.Week -> 7L
            Interval.Month -> 30L
            Interval.HalfYear -> 182L
            Interval.Year -> 365L
            else -> null
        }
        if (days != null) {
            adapter.onIntervalSelected((now - TimeUnit.DAYS.toMillis(days) to now) to interval)
        } else if (interval == Interval.Custom) {
            val picker = MaterialDatePicker.Builder.dateRangePicker().build()
            picker.addOnPositiveButtonClickListener { range ->
                val from = range.first
                val to = range.second
                if (from != null && to != null) adapter.onIntervalSelected((from to to) to interval)
            }
            picker.show(adapter.fragmentManager, "TimeIntervalPicker")
        }
    }
}
