/*
 * Holds an account and an asset as read-only properties, with no behaviour.
 */
package app.send.coroutines

import app.receive.ExplorerUrlResolver
import app.support.ResourceStrings

class SendAccountAsset(
        val account: ExplorerUrlResolver,
        val asset: ResourceStrings,
)
