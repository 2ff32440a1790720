package app.receive

/**
 * One network row of the network chooser (the [Network] the adapter's delegate matches): its name
 * and description, an explorer link, whether it can be used, whether it is marked popular, and the
 * confirmations a deposit needs.
 */
typealias NetworkItem = Network
