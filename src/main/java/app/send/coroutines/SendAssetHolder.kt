/*
 * Wraps a single asset as a read-only property, with no behaviour.
 */
package app.send.coroutines

import app.support.ResourceStrings

class SendAssetHolder(
        val asset: ResourceStrings,
)
