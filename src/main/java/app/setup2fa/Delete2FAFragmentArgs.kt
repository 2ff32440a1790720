/*
 * Holds the delete screen's navigation arguments, rebuilt from a Bundle: id is required, and
 * isSecured falls back to true.
 */
package app.setup2fa

import android.os.Bundle
import androidx.navigation.NavArgs

data class Delete2FAFragmentArgs(
    val id: Long,
    val isSecured: Boolean = true
) : NavArgs {

  /** The OTP entry to remove (Delete2FAFragment reads it so). */
  val deleteId: Long get() = id

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): Delete2FAFragmentArgs {
      bundle.classLoader = Delete2FAFragmentArgs::class.java.classLoader
      // A missing id throws IllegalArgumentException because it has no default; a missing
      // isSecured gives true, as the constructor default does.
      return Delete2FAFragmentArgs(
          if (bundle.containsKey("id")) bundle.getLong("id") else throw IllegalArgumentException(
              "Required argument \"id\" is missing and does not have an android:defaultValue"),
          if (bundle.containsKey("isSecured")) bundle.getBoolean("isSecured") else true)
    }
  }
}
