package app.ui.click;

/**
 * Injection entry point of a screen with nothing to inject; the app's fragment component
 * (AppComponentBase) implements it.
 */
public interface InstructionsReceiveInjector {
  void injectInstructionsReceive();
}
