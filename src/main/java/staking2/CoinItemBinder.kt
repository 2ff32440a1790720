/*
 * Fills a staking coin row from the holder's current CoinItem: code, full name, icon, the optional
 * yield and payout texts, and a chart tinted by its direction. Colours and gradients come from the
 * StakingAdapter, so they are resolved once and shared by all rows.
 */
package staking2

import android.view.View
import app.databinding.CoinItemBinding
import app.extensions.setTextOrHide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import staking2.StakingItem.CoinItem

class CoinItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CoinItem, CoinItemBinding>,
    private val adapter: StakingAdapter
) : (CoinItemBinding, List<Any>) -> Unit {
    /**
     * The payload list is ignored, so every call redraws the whole row.
     */
    override fun invoke(binding: CoinItemBinding, data: List<Any>) {
        val code = holder.item.vo.icon.id
        val name = holder.item.vo.fullName
        val chart = holder.item.vo.chart

        binding.code.text = code
        binding.fullName.text = name
        adapter.imageLoader.showCoinIcon(
            code,
            binding.icon,
            baseIcon = true
        )
        // Each label is visible only when its value text is non-null.
        binding.estAnnualYieldLabelView.visibility =
            if (holder.item.vo.icon.yieldText != null) View.VISIBLE else View.GONE
        binding.estAnnualYieldValueView.setTextOrHide(holder.item.vo.icon.yieldText)
        binding.payoutFrequencyLabelView.visibility =
            if (holder.item.vo.icon.periodText != null) View.VISIBLE else View.GONE
        binding.payoutFrequencyValueView.setTextOrHide(holder.item.vo.icon.periodText)
        // Neutral wins over up. A null chart, or one neither neutral nor up, is drawn red;
        // isNeutral false with isUp true gives green.
        val lineColor = when {
            chart?.isNeutral == true -> adapter.blackColor
            chart?.isUp == true -> adapter.greenColor
            else -> adapter.redColor
        }
        val gradient = when {
            chart?.isNeutral == true -> adapter.blackGradient
            chart?.isUp == true -> adapter.greenGradient
            else -> adapter.redGradient
        }
        binding.chartGradient.setBackground(gradient)
        binding.chartView.setLineColor(lineColor)
        // A null chart draws no points.
        binding.chartView.setPoints(chart?.list ?: emptyList())
    }
}
