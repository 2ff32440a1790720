/*
 * Renders each referral data state onto the fragment's binding. Loading, and Loaded with null
 * data, show placeholders; Loaded with data hides them, fills the link and code text, and shows
 * the reward group only for a non-zero reward that has a currency. Any other state leaves the view
 * unchanged.
 */
package app.referral.ui

import android.view.View
import app.referral.ReferralLinkInfo
import app.support.MoneyFormatter
import app.support.Resource
import com.mivetix.wallet.screens.referral.ReferralFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Referral state collector for ReferralFragment.
 * Collects resource flow from viewModel and updates UI based on state.
 *
 * @property fragment Parent ReferralFragment instance
 */
internal class ReferralStateHandler(
    private val fragment: ReferralFragment
) : FlowCollector<Resource<ReferralLinkInfo?>> {

    override suspend fun emit(resource: Resource<ReferralLinkInfo?>) {
        val binding = fragment.binding

        when (resource) {
            is Resource.Loading -> {
                // Placeholder toggles are posted to the root view's queue, so they run after this
                // emit returns, while the text updates below apply at once.
                binding.root.post { ReferralViewUtils.setPlaceholdersVisible(binding, true) }
            }
            is Resource.Loaded -> {
                val linkInfo = resource.data
                if (linkInfo != null) {
                    binding.root.post { ReferralViewUtils.setPlaceholdersVisible(binding, false) }

                    val reward = linkInfo.totalReward
                    val currency = linkInfo.currency

                    // A zero reward, or a reward whose currency is null, hides the whole reward
                    // group.
                    if (reward != null && currency != null && MoneyFormatter.isNotZero(reward)) {
                        binding.rewardGroup.visibility = View.VISIBLE
                        binding.rewardText.setText(
                            MoneyFormatter.formatWithSuffix(
                                amount = linkInfo.totalReward,
                                suffix = linkInfo.currency
                            )
                        )
                    } else {
                        binding.rewardGroup.visibility = View.GONE
                    }

                    binding.linkText.text = linkInfo.link.removePrefix("https://")
                    binding.codeText.text = linkInfo.code
                } else {
                    binding.root.post { ReferralViewUtils.setPlaceholdersVisible(binding, true) }
                }
            }
            else -> {}
        }
    }
}
