// Stand-in for the card-checkout SDK's interface (the SDK is not served): a screen that resolves
// its dependencies from the SDK's Koin.
package app.payment

import org.koin.core.component.KoinComponent

interface DiComponent : KoinComponent
