/*
 * Delegate predicate that matches a position only when its item is NextLevels.
 */
package app.renbenia

import com.mivetix.wallet.screens.settings.renbeNia.NextLevels

internal val NextLevelsFilter: (item: Any?, items: List<Any?>, position: Int) -> Boolean =
    { item, _, _ -> item is NextLevels }
