/*
 * Maps a SupportedSourceItem to its code, which may be null.
 */
package app.observers3

import api.dto.SupportedSourceItem

object CurrencyCodeSelector : (SupportedSourceItem) -> String? {
    override fun invoke(item: SupportedSourceItem) = item.code
}
