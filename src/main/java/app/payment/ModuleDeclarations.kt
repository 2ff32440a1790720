package app.payment

import org.koin.core.module.Module

/**
 * The checkout's core Koin declarations: its configuration store and its default instance.
 */
object ModuleDeclarations : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { ConfigStoreDefinition.INSTANCE.invoke(this, it) }
        module.factory { DefaultInstanceFactory.INSTANCE.invoke(this, it) as DefaultInstance }
    }
}
