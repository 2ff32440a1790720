/*
 * Small helpers: a hash combiner and two mappings from link-type codes 1 to 3 to their names.
 */
package app.data2;

import java.math.BigDecimal;

public final class LinkTypeUtils {
  /**
   * Adds seed to the value's hash, then multiplies, wrapping on int overflow; for example hash 7,
   * seed 3 and multiplier 31 give 310.
   */
  public static int combineHash(BigDecimal value, int seed, int multiplier) {
    return (value.hashCode() + seed) * multiplier;
  }

  public static String linkTypeName(int input) {
    if (input == 1) {
      return "Url";
    }
    if (input == 2) {
      return "Email";
    }
    if (input == 3) {
      return "Custom";
    }
    // Any other code throws a NullPointerException, because that is what throw null does.
    throw null;
  }

  public static String linkTypeNameOrNull(int input) {
    if (input == 1) {
      return "Url";
    }
    if (input == 2) {
      return "Email";
    }
    if (input == 3) {
      return "Custom";
    }
    // Unknown codes return the four-letter text "null", not a null reference.
    return "null";
  }
}
