/*
 * Inflates the staking info section without attaching it, then builds its binding by looking up
 * each required child by id in a fixed order. The first lookup that returns null leaves the run
 * block. At that point id still holds the failing view's id, so the thrown exception can name that
 * resource. titleTextView must be present, but it is not passed to the binding.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.databinding.CoinStakingInfoSectionBinding
import com.xgo.wallet.R

object CoinStakingInfoBinder : (LayoutInflater, ViewGroup) -> CoinStakingInfoSectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): CoinStakingInfoSectionBinding {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // returned root itself.
        val view = inflater.inflate(com.xgo.wallet.R.layout.coin_staking_info_section, parent, false)
        // Id of the view being looked up; reported when that view is missing
        var id = R.id.enableStakingButton
        // return@run leaves only this lambda and falls through to the throw below. The plain
        // return inside it leaves invoke, because run is inline.
        run {
            val enableStakingButton = ViewBindings.findChildViewById<Button>(view, R.id.enableStakingButton) ?: return@run
            // id is updated before each lookup and never after one, so on failure it always
            // matches the lookup that returned null.
            id = R.id.enableStakingDisclaimerView
            val enableStakingDisclaimerView = ViewBindings.findChildViewById<TextView>(view, R.id.enableStakingDisclaimerView) ?: return@run
            id = R.id.enableStakingGroup
            val enableStakingGroup = ViewBindings.findChildViewById<Group>(view, R.id.enableStakingGroup) ?: return@run
            id = R.id.estAnnualYieldLabelView
            val estAnnualYieldLabelView = ViewBindings.findChildViewById<TextView>(view, R.id.estAnnualYieldLabelView) ?: return@run
            id = R.id.estAnnualYieldValueView
            val estAnnualYieldValueView = ViewBindings.findChildViewById<TextView>(view, R.id.estAnnualYieldValueView) ?: return@run
            id = R.id.nextPaymentLabelView
            val nextPaymentLabelView = ViewBindings.findChildViewById<TextView>(view, R.id.nextPaymentLabelView) ?: return@run
            id = R.id.nextPaymentValueView
            val nextPaymentValueView = ViewBindings.findChildViewById<TextView>(view, R.id.nextPaymentValueView) ?: return@run
            id = R.id.payoutFrequencyLabelView
            val payoutFrequencyLabelView = ViewBindings.findChildViewById<TextView>(view, R.id.payoutFrequencyLabelView) ?: return@run
            id = R.id.payoutFrequencyValueView
            val payoutFrequencyValueView = ViewBindings.findChildViewById<TextView>(view, R.id.payoutFrequencyValueView) ?: return@run
            id = R.id.titleTextView
            // This lookup only checks that the view exists; its result is dropped.
            ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView) ?: return@run
            id = R.id.totalRewardsLabelView
            val totalRewardsLabelView = ViewBindings.findChildViewById<TextView>(view, R.id.totalRewardsLabelView) ?: return@run
            id = R.id.totalRewardsValueView
            val totalRewardsValueView = ViewBindings.findChildViewById<TextView>(view, R.id.totalRewardsValueView) ?: return@run
            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return CoinStakingInfoSectionBinding(
                view as ConstraintLayout,
                enableStakingButton,
                enableStakingDisclaimerView,
                enableStakingGroup,
                estAnnualYieldLabelView,
                estAnnualYieldValueView,
                nextPaymentLabelView,
                nextPaymentValueView,
                payoutFrequencyLabelView,
                payoutFrequencyValueView,
                totalRewardsLabelView,
                totalRewardsValueView
            )
        }
        // getResourceName gives the full "package:type/entry" name, which makes the message
        // readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
