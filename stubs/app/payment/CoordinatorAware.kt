// Stand-in for the card-checkout SDK's interfaces (the SDK is not served): a screen that resolves
// its dependencies from the SDK's Koin, and one that is handed the callback that leaves it.
package app.payment

import org.koin.core.component.KoinComponent

interface KoinAwareComponent : KoinComponent

interface CoordinatorAware {
    fun setCoordinator(coordinator: () -> Unit)
}
