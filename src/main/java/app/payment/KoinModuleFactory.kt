/*
 * Builds a Koin module from ModuleDeclarations each time it is invoked.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModuleFactory : () -> Module {

    override fun invoke(): Module = module(moduleDeclaration = ModuleDeclarations)
}
