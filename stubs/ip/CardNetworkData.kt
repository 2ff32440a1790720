// Stand-in for the card-checkout SDK's model (the SDK is not served): the card network of a card,
// by its name (e.g. "VISA"), or null when unknown.
package ip

data class CardNetworkData(val network: String?)
