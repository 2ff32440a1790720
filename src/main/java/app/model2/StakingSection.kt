/*
 * Plain value for a staking section: texts, a disclaimer flag and an optional coin list.
 */
package app.model2

data class StakingSection(
    val title: String,
    val subtitle: String,
    val newDisclaimerVisible: Boolean,
    val coins: List<String>?
) {

    /**
     * Prints the label StakingSectionVo rather than the class name.
     */
    override fun toString(): String =
        "StakingSectionVo(title=$title, subtitle=$subtitle, newDisclaimerVisible=$newDisclaimerVisible, coins=$coins)"
}
