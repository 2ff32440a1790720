package app.search

import app.support.ConfigTextProvider
import com.google.gson.Gson
import wallet.api.WalletApi

/**
 * App-wide binding of AppComponent (case 53) over WalletApi, the remote config texts and the
 * shared Gson. No file in the tree reads a member of it; the graph only hands it out through
 * getAssetFilterProvider.
 */
class AssetFilter(
    val api: WalletApi,
    val configTextProvider: ConfigTextProvider,
    val gson: Gson,
)
