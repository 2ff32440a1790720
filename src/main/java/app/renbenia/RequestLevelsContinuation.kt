/*
 * Loads the user's current verification level and the level transition pairs, turns them into
 * display rows with texts looked up per level, and publishes them to the view model's state. The
 * list always starts with the current-level row. When some pairs start at that level, a NextLevels
 * marker follows, then one row for each reachable next level. Nothing is published when no current
 * level is known.
 */
package app.renbenia

import com.mivetix.wallet.data.kyc.KycVerificationLevelPair
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.NextLevels
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaViewModel
import com.xgo.wallet.R

fun RenbeNiaViewModel.requestLevels() {
    launch {
        // A null pair list counts as empty, which leaves only the current-level row.
        val levels: List<KycVerificationLevelPair> = repository.getRenbeNia().orEmpty()
        val level = repository.getVerificationLevel()
        // With no current level the whole block is skipped, and state keeps its previous value.
        level?.let {
            // Only the description passes a fallback string resource; the name and the three limit
            // texts pass null.
            val list: MutableList<Any> =
                mutableListOf(
                    CurrentVerificationLevelItem(
                        it,
                        sumSubClient.describeLevel(
                            it,
                            "verification_level_name",
                            null
                        ),
                        sumSubClient.describeLevel(
                            it,
                            "verification_level_description",
                            R.string.verification_level_description_undefined
                        ),
                        sumSubClient.describeLevel(
                            it,
                            "verification_level_withdrawal_limit",
                            null
                        ),
                        sumSubClient.describeLevel(
                            it,
                            "verification_level_card_limit",
                            null
                        ),
                        sumSubClient.describeLevel(
                            it,
                            "verification_level_wire_transfer_limit",
                            null
                        )
                    )
                )
            // Pairs starting from the current level point to the levels reachable next
            val nextLevels = levels.filter { item ->
                level == item.currentLevel
            }
            // The NextLevels marker is added only when at least one next-level row follows, so no
            // title sits over an empty section. Example: current level 2 with pairs (1→2), (2→3)
            // and (2→4) gives the rows current 2, marker, next 3, next 4.
            if (nextLevels.isNotEmpty()) {
                list.add(NextLevels)
                nextLevels
                    .forEach {
                        list.add(
                            NextVerificationLevelItem(
                                it.nextLevel,
                                sumSubClient.describeLevel(
                                    it.nextLevel,
                                    "verification_level_name",
                                    null
                                ),
                                sumSubClient.describeLevel(
                                    it.nextLevel,
                                    "verification_level_description",
                                    R.string.verification_level_description_undefined
                                ),
                                sumSubClient.describeLevel(
                                    it.nextLevel,
                                    "verification_level_withdrawal_limit",
                                    null
                                ),
                                sumSubClient.describeLevel(
                                    it.nextLevel,
                                    "verification_level_card_limit",
                                    null
                                ),
                                sumSubClient.describeLevel(
                                    it.nextLevel,
                                    "verification_level_wire_transfer_limit",
                                    null
                                )
                            )
                        )
                    }
            }
            // A new list is built on every call, so observers get a fresh snapshot for the adapter
            // to diff.
            state.value = list
        }
    }
}
