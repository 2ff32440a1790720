package applicant.datadoc

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The applicant-data form screen: the form's fields go into [fieldsContainer]; [countries] and
 * [choices] map the stored codes/keys to the names shown.
 */
abstract class MapHolder : Fragment() {

    /** Country code to country name, for the country fields. */
    var countries: Map<String, String> = emptyMap()

    /** Option key to option title, for the selection fields. */
    var choices: Map<String, String> = emptyMap()

    /** The container the field views are added to; null while the screen has no view. */
    abstract fun fieldsContainer(): ViewGroup?

    /** Checks and sends the filled-in form. */
    abstract fun submitForm()

    /** The screen's action button (ActionClickListener, type 15): send the form. */
    fun onActionClicked() = submitForm()

    fun localize(resId: Int): CharSequence = requireContext().getText(resId)

    /** Loads the form's data again (retry after a failed load). */
    abstract fun reload()

    companion object {
        @JvmField
        val companion: Companion = this
    }
}
