package cybelor

import android.view.View
import app.ui.click.ClickHandler
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity

/**
 * Focus on the country field of [activity] opens the country picker, as a click on it does
 * (ClickHandler 22). Losing focus does nothing. [kind] 0 is the only kind.
 */
class CountryFocusListener(val activity: SNSCybeLorActivity, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) ClickHandler(activity, 22).onClick(v)
    }
}
