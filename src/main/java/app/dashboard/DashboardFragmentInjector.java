/*
 * Contract that lets the dependency graph inject a dashboard fragment.
 */
package app.dashboard;

public interface DashboardFragmentInjector {
    void injectDashboardFragment(DashboardFragment fragment);
}
