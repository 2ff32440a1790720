/*
 * Builds a new Koin module from ModuleDeclarations on every invocation.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleProvider : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = ModuleDeclarations)
}
