/*
 * Declares the single inject call that HiltFenleVia makes on its generated component, once per
 * fragment instance.
 */
package app.fenlevia;

public interface FenleViaInjector {
    void inject();
}
