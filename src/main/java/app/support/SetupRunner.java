package app.support;

/**
 * Runs one configuration step of a client being built (AppComponent case 52, the news client).
 */
public final class SetupRunner {
  private SetupRunner() {
  }

  public static void run(Runnable setup) {
    setup.run();
  }
}
