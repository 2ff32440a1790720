package app.camera;

/**
 * Injection entry point of a screen with nothing to inject; the app's fragment component
 * (AppComponentBase) implements it.
 */
public interface CameraFragmentInjector {
  void injectCameraFragment();
}
