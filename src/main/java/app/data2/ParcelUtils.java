/*
 * Parcel helpers plus two mappings from status codes 1 to 5 to their names, one throwing on
 * unknown codes and one falling back to text.
 */
package app.data2;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

public final class ParcelUtils {
  /**
   * Writes the flags value and then the list size, and returns an iterator over the list. The
   * caller must write each element itself, in that order, so that a reader can use the size to
   * know how many follow.
   */
  public static Iterator writeSizedIterator(Parcel dest, int flags, List input) {
    dest.writeInt(flags);
    dest.writeInt(input.size());
    return input.iterator();
  }

  public static String statusName(int input) {
    if (input == 1) {
      return "None";
    }
    if (input == 2) {
      return "Submitting";
    }
    if (input == 3) {
      return "Reviewing";
    }
    if (input == 4) {
      return "Reviewed";
    }
    if (input == 5) {
      return "Skip";
    }
    // Codes outside 1 to 5 throw a NullPointerException.
    throw null;
  }

  public static String statusNameOrNull(int input) {
    if (input == 1) {
      return "None";
    }
    if (input == 2) {
      return "Submitting";
    }
    if (input == 3) {
      return "Reviewing";
    }
    if (input == 4) {
      return "Reviewed";
    }
    if (input == 5) {
      return "Skip";
    }
    // Unknown codes give the text "null" rather than a null reference.
    return "null";
  }
}
