package dialogs

import androidx.lifecycle.Observer
import app.countryselector.CountrySelector
import app.cybelor.ActivityCybeLorListener
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity

/**
 * Shows the country list when the observed flag turns true; [kind] 3 is the document selector
 * (SNSCybeLorActivity): the country picker reports to the screen's listener (ActivityCybeLorListener).
 */
class CountryDialogObserver(private val owner: Any, private val kind: Int) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (kind != 3 || value != true) return
        val activity = owner as SNSCybeLorActivity
        CountrySelector().show(activity, activity.selectorViewModel.buildCountryItems(), ActivityCybeLorListener(activity))
    }
}
