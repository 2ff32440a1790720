/*
 * Delegate predicate that claims a list position only when the item there is a
 * NextVerificationLevelItem.
 */
package app.renbenia

import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem

internal val NextVerificationLevelFilter: (item: Any?, items: List<Any?>, position: Int) -> Boolean =
    { item, _, _ -> item is NextVerificationLevelItem }
