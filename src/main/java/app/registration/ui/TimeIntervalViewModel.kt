/*
 * Shows one row for each Interval whose isNothing is false, as a ListDelegationAdapter with a
 * single delegate. The delegate inflates time_interval_item into an IconTextRowBinding, accepts
 * only Interval items and binds each row's text and icon. A row click goes to ItemClickListener
 * with the holder, this adapter and 2. selectedInterval only decides which row's icon is enabled.
 */
package app.registration.ui

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.common.ItemClickListener
import app.databinding.IconTextRowBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.registration.ui.viewBindingListDelegate as DslViewBindingListAdapterDelegate
import com.mivetix.wallet.screens.history.Interval
import com.xgo.wallet.R

class TimeIntervalViewModel(
    val fragmentManager: FragmentManager,
    val selectedInterval: Interval?,
    val onIntervalSelected: (Pair<Pair<Long, Long>, Interval>) -> Unit
) : ListDelegationAdapter<List<Interval>>() {

    init {
        // The four lambdas inflate the row, accept only Interval items, set up each holder, and
        // supply an inflater from the parent's context.
        delegatesManager.addDelegate(DslViewBindingListAdapterDelegate<Interval, Interval, IconTextRowBinding>(
            { i, v ->
                i.inflate(R.layout.time_interval_item, v, false).run {
                    // Every view of the layout has to be present, else the missing id is reported
                    var id = R.id.checkbox
                    val checkbox = ViewBindings.findChildViewById<AppCompatImageView>(this, id)
                    if (checkbox != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(this, id)
                        if (title != null) {
                            // return@run leaves only the run block, so the binding becomes the
                            // value of the inflating lambda.
                            return@run IconTextRowBinding(
                                this as LinearLayout,
                                checkbox,
                                title
                            )
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
                }
            },
            { item, _, _ ->
                item is Interval
            },
            {
                val icon = binding.iconView
                val text = binding.textView
                // Set outside bind, so it runs once per holder rather than on every rebind.
                itemView.setOnClickListener(ItemClickListener(this, this@TimeIntervalViewModel, 2))
                bind {
                    // Only the row equal to selectedInterval gets an enabled icon; with a null
                    // selection none does.
                    icon.isEnabled = selectedInterval == item
                    // Preset intervals get a checkbox background and Custom gets a chevron; e.g.
                    // Month shows R.string.month with R.drawable.checkbox.
                    when (item) {
                        Interval.Week -> {
                            text.setText(R.string.week)
                            icon.setBackgroundResource(R.drawable.checkbox)
                        }
                        Interval.Month -> {
                            text.setText(R.string.month)
                            icon.setBackgroundResource(R.drawable.checkbox)
                        }
                        Interval.HalfYear -> {
                            text.setText(R.string.half_year)
                            icon.setBackgroundResource(R.drawable.checkbox)
                        }
                        Interval.Year -> {
                            text.setText(R.string.year)
                            icon.setBackgroundResource(R.drawable.checkbox)
                        }
                        Interval.Custom -> {
                            text.setText(R.string.period)
                            icon.setBackgroundResource(R.drawable.ic_chevron_right)
                        }
                        else -> {
                        }
                    }
                }
            },
            { parent ->
                LayoutInflater.from(parent.context)
            }
        ))
        // Built from all enum constants in declaration order, minus those whose isNothing is true;
        // removeIf needs the mutable copy.
        items = Interval.values().toMutableList().also {
            it.removeIf { interval ->
                interval.isNothing
            }
        }
    }

}
