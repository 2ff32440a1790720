/*
 * Navigation argument for the personal info screen, read from a Bundle.
 */
package app.kyc.personalinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalInfoFragmentArgs(
    val editMode: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoFragmentArgs {
            // A bundle without the editMode key gives false, the same as the constructor default.
            val editMode =
                if (bundle.containsKey("editMode")) bundle.getBoolean("editMode") else false
            return PersonalInfoFragmentArgs(editMode = editMode)
        }
    }
}
