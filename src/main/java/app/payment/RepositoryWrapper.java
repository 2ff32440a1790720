/*
 * Wraps a ParentAppIdProvider in a final field so it can be passed where a ConfigMarker is
 * expected.
 */
package app.payment;

public final class RepositoryWrapper implements ConfigMarker {
  public final ParentAppIdProvider repository;

  public RepositoryWrapper(ParentAppIdProvider repository) {
    super();
    this.repository = repository;
  }
}
