package app.payment

import org.koin.core.module.Module

/**
 * The checkout's payment Koin declarations: the payment state over the session repository.
 */
object PaymentModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { PaymentStateDefinition.INSTANCE.invoke(this, it) as PaymentStateHolder }
    }
}
