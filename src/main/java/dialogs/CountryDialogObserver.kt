package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity

/**
 * Shows the country list when the observed flag turns true; [kind] 3 is the document selector
 * (SNSCybeLorActivity): the picked country goes to setCountry, closing the list clears the flag.
 */
class CountryDialogObserver(private val owner: Any, private val kind: Int) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (kind != 3 || value != true) return
        val activity = owner as SNSCybeLorActivity
        val viewModel = activity.selectorViewModel
        val countries = viewModel.buildCountryItems()
        AlertDialog.Builder(activity)
            .setItems(countries.map { it.name }.toTypedArray()) { _, which -> activity.setCountry(countries[which]) }
            .setOnDismissListener { viewModel.countryDialogShown.value = false }
            .show()
    }
}
