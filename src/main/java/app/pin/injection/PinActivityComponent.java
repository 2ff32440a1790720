/*
 * Component contract that PinActivityInjector casts to and calls to inject the activity.
 */
package app.pin.injection;

public interface PinActivityComponent {
  void injectPinActivity();
}
