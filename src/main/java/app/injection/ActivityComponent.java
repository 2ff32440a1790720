/*
 * Injection contract that supplies a popup activity's dependencies in one call.
 */
package app.injection;

public interface ActivityComponent {
    void inject(BasePopupActivity basePopupActivity);
}
