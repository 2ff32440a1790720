/*
 * Inflates the staking coin row and builds its CoinItemBinding by hand. Each required child is
 * searched for in a fixed order, and missingId is advanced just before each search, so when a
 * search fails it still holds the id that was not found. Only when every child is present is the
 * binding returned; otherwise control falls through the nested checks to an exception naming that
 * id. The two barriers must exist but are not stored in the binding.
 */
package staking2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.CoinItemBinding
import com.mivetix.wallet.utils.views.SimpleGraphic
import com.xgo.wallet.R

object CoinItemViewFactory : (LayoutInflater, ViewGroup) -> CoinItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): CoinItemBinding {
        // attachToRoot is false because the RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        val view = inflater.inflate(R.layout.staking_coin_list_item, parent, false)
        // Required children are looked up in turn; the first missing id is reported
        var missingId = R.id.barrier
        // Order of checks: barrier, chartGradient, chartView, code, yield label and value,
        // fullName, icon, iconBarrier, payout label and value. The first one absent stops the
        // chain.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
            missingId = R.id.chartGradient
            // Found views are kept in locals for the final constructor call, and the null checks
            // narrow them to non-null types.
            val chartGradient = ViewBindings.findChildViewById<View>(view, R.id.chartGradient)
            if (chartGradient != null) {
                missingId = R.id.chartView
                val chartView = ViewBindings.findChildViewById<SimpleGraphic>(view, R.id.chartView)
                if (chartView != null) {
                    missingId = R.id.code
                    val code = ViewBindings.findChildViewById<TextView>(view, R.id.code)
                    if (code != null) {
                        missingId = R.id.estAnnualYieldLabelView
                        val estAnnualYieldLabelView =
                            ViewBindings.findChildViewById<TextView>(view, R.id.estAnnualYieldLabelView)
                        if (estAnnualYieldLabelView != null) {
                            missingId = R.id.estAnnualYieldValueView
                            val estAnnualYieldValueView =
                                ViewBindings.findChildViewById<TextView>(view, R.id.estAnnualYieldValueView)
                            if (estAnnualYieldValueView != null) {
                                missingId = R.id.fullName
                                val fullName = ViewBindings.findChildViewById<TextView>(view, R.id.fullName)
                                if (fullName != null) {
                                    missingId = R.id.icon
                                    val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon)
                                    if (icon != null) {
                                        missingId = R.id.iconBarrier
                                        if (ViewBindings.findChildViewById<Barrier>(view, R.id.iconBarrier) != null) {
                                            missingId = R.id.payoutFrequencyLabelView
                                            val payoutFrequencyLabelView =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.payoutFrequencyLabelView)
                                            if (payoutFrequencyLabelView != null) {
                                                missingId = R.id.payoutFrequencyValueView
                                                val payoutFrequencyValueView =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.payoutFrequencyValueView)
                                                if (payoutFrequencyValueView != null) {
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // throws ClassCastException even though every child
                                                    // was found.
                                                    return CoinItemBinding(
                                                        view as ConstraintLayout,
                                                        chartGradient,
                                                        chartView,
                                                        code,
                                                        estAnnualYieldLabelView,
                                                        estAnnualYieldValueView,
                                                        fullName,
                                                        icon,
                                                        payoutFrequencyLabelView,
                                                        payoutFrequencyValueView
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if barrier and chartGradient exist but chartView does not, missingId is
        // R.id.chartView here, and the message ends with its full resource name in
        // package:id/entry form.
        val resourceName = view.resources.getResourceName(missingId)
        // A layout that lacks any required child fails at inflation time, not when a field is
        // first used.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
