package app.kyc.personalinfo

import android.os.Bundle
import app.balance.BundleUtils
import app.common.NavArgs

data class PersonalInfoFragmentArgs(
    val editMode: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInfoFragmentArgs {
            // A missing "editMode" key falls back to false, matching the constructor default.
            val editMode =
                if (BundleUtils.containsKey(PersonalInfoFragmentArgs::class.java, bundle, "editMode")) bundle.getBoolean("editMode") else false
            return PersonalInfoFragmentArgs(editMode = editMode)
        }
    }
}
