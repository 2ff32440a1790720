/*
 * Builds a Koin module whose declarations come from CoreModule.INSTANCE, each time invoke is
 * called.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModuleProvider : Function0<Any> {
    override fun invoke(): Any = module(moduleDeclaration = CoreModule.INSTANCE as Module.() -> Unit)
}
