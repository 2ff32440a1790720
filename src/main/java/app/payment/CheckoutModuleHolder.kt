/*
 * Builds a new Koin module from CheckoutModuleDeclaration each time it is invoked.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

object CheckoutModuleHolder : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = CheckoutModuleDeclaration)
}
