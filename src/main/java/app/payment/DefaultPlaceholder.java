/*
 * Shared ScreenState singleton, built once with null and 1 passed up.
 */
package app.payment;

public final class DefaultPlaceholder extends ScreenState {
  public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();

  public DefaultPlaceholder() {
    super(null, 1);
  }
}
