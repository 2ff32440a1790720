/*
 * Navigation arguments for the selfie screen: a single editMode flag, rebuilt from a Bundle by
 * fromBundle.
 */
package app.kyc.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelfieFragmentArgs(
  val editMode: Boolean = false
) : NavArgs {
    
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle): SelfieFragmentArgs {
          bundle.classLoader = SelfieFragmentArgs::class.java.classLoader
          val __editMode : Boolean
          // A missing key gives false, the same as the constructor default.
          if (bundle.containsKey("editMode")) {
            __editMode = bundle.getBoolean("editMode")
          } else {
            __editMode = false
          }
          return SelfieFragmentArgs(__editMode)
        }
    }
}
