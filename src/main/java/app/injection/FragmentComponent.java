/*
 * Injection contract with a single no-argument call used to inject a fragment.
 */
package app.injection;

public interface FragmentComponent {
    void injectFragment();
}
