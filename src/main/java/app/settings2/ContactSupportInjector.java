/*
 * Component hook that BaseContactSupportFragment calls once, without arguments, on attach.
 */
package app.settings2;

public interface ContactSupportInjector {
    void injectContactSupport();
}
