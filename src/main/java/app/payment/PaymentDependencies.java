/*
 * Immutable holder of three collaborators, a config provider, a session repository and a session
 * fetcher, assigned once in the constructor.
 */
package app.payment;

public final class PaymentDependencies {
  public final ConfigProvider config;
  public final SessionRepository storage;
  public final SessionFetcher session;

  public PaymentDependencies(ConfigProvider config, SessionRepository storage, SessionFetcher session) {
    super();
    this.config = config;
    this.storage = storage;
    this.session = session;
  }
}
