/*
 * Holds DEFAULT_OFFSET, which is set to zero once during class initialization.
 */
package app.model;

import java.util.HashMap;

public final class Defaults {

  public static final int DEFAULT_OFFSET;

  static {
    DEFAULT_OFFSET = 0;
    new HashMap<>();
  }
}
