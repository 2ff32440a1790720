/*
 * Builds a Koin module from the declarations in CoreModule2.INSTANCE, exposed through one shared
 * instance.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

class DefaultKoinModule : Function0<Module> {
  companion object {
    val instance: DefaultKoinModule = DefaultKoinModule()
  }

  override fun invoke(): Module = module(moduleDeclaration = CoreModule2.INSTANCE as Module.() -> Unit)
}
