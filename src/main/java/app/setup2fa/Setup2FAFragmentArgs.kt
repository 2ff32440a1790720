/*
 * Navigation arguments for the setup screen; canSkip is read from the Bundle and is false when the
 * key is absent, matching the constructor default.
 */
package app.setup2fa

import android.os.Bundle
import androidx.navigation.NavArgs

data class Setup2FAFragmentArgs(
    val canSkip: Boolean = false
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): Setup2FAFragmentArgs {
      bundle.classLoader = Setup2FAFragmentArgs::class.java.classLoader
      return Setup2FAFragmentArgs(
          if (bundle.containsKey("canSkip")) bundle.getBoolean("canSkip") else false)
    }
  }
}
