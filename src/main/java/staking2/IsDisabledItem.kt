/*
 * Chooses the disabled-row delegate by type alone; the list and position are ignored.
 */
package staking2

import staking2.StakingItem.DisabledItem

class IsDisabledItem() : (StakingItem, List<StakingItem>, Int) -> Boolean {
    override fun invoke(item: StakingItem, items: List<StakingItem>, position: Int) = item is DisabledItem
}
