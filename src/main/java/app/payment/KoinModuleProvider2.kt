/*
 * Supplies a lambda that builds a new Koin module from koinModuleDeclaration each time it is
 * called.
 */
package app.payment

import org.koin.core.module.Module
import org.koin.dsl.module

internal val getKoinModule: () -> Module = { module(moduleDeclaration = koinModuleDeclaration) }
