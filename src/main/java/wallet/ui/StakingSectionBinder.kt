/*
 * Fills a staking section row from the holder's current item: four optional label rows, an HTML
 * description with tappable links, and the enable-staking button.
 */
package wallet.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import app.databinding.StakingSectionBinding
import app.extensions.setTextOrHide
import app.support.toHtmlText

class StakingSectionBinder(private val adapter: ItemHolder<WalletStakingSection, StakingSectionBinding>) :
    (StakingSectionBinding, List<Any>) -> Unit {

    override fun invoke(binding: StakingSectionBinding, customData: List<Any>) = with(binding) {
        // The item is read on every call, so a rebound holder shows its new item. customData is
        // ignored.
        val vo = adapter.item.vo.stakingCurrency

        // Each container is hidden when its label is null. For example, a null thirdLabel hides
        // thirdContainer while the other rows stay visible.
        firstContainer.isVisible = vo.firstLabel != null
        firstText.setTextOrHide(vo.firstLabel)

        secondContainer.isVisible = vo.secondLabel != null
        secondText.setTextOrHide(vo.secondLabel)

        thirdContainer.isVisible = vo.thirdLabel != null
        thirdText.setTextOrHide(vo.thirdLabel)

        fourthContainer.isVisible = vo.fourthLabel != null
        fourthText.setTextOrHide(vo.fourthLabel)

        description.text = vo.description.toHtmlText()
        // Without LinkMovementMethod, links in the HTML would render but not respond to taps.
        description.movementMethod = LinkMovementMethod.getInstance()

        enableButton.isVisible = adapter.item.vo.showEnableStakingButton
    }
}
