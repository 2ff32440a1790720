/*
 * Exposes ModuleProvider.INSTANCE through a static field named defaults.
 */
package app.payment;

public abstract class DefaultModuleProvider {
    public static final ModuleProvider defaults = ModuleProvider.INSTANCE;
}
