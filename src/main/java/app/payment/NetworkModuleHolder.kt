/*
 * Builds a new Koin module from NetworkModuleDeclaration each time it is invoked.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkModuleHolder : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = NetworkModuleDeclaration)
}
