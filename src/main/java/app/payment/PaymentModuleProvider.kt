/*
 * Builds a new Koin module from PaymentModuleDeclaration on each invoke.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

internal object PaymentModuleProvider : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = PaymentModuleDeclaration)
}
