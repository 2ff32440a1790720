package components

import javax.inject.Provider

/** Looks up instances by class through registered providers. */
interface ServiceLocator {
    fun <T : Any> findProvider(clazz: Class<T>): Provider<T>?

    fun <T : Any> findSetProvider(clazz: Class<T>): Provider<out Set<*>>

    fun <T : Any> resolve(clazz: Class<T>): T?

    fun <T : Any> getAllInstances(clazz: Class<T>): Set<T>
}
