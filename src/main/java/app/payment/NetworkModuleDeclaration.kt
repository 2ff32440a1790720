package app.payment

import org.koin.core.module.Module

/**
 * The checkout's network Koin declarations: the API's HTTP client.
 */
object NetworkModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { ClientDefinition.INSTANCE.invoke(this, it) }
    }
}
