package app.payment

import org.koin.core.module.Module

/**
 * The checkout's Koin declarations: its payment dependencies.
 */
object CheckoutModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { PaypalPaymentDefinition.INSTANCE.invoke(this, it) as PaymentDependencies }
    }
}
