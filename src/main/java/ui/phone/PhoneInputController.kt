/*
 * Drives a flagged phone input. Binding attaches MaskWatcher and a country picker to the layout.
 * setCountry shows the flag and clears the text, which makes the watcher apply the new country's
 * mask. The watcher reads config, mask and selectedCountry from here and reports validity through
 * onMaskChanged.
 */
package ui.phone

import android.content.Context
import android.text.InputType
import app.verification2.AppConfig
import com.ixrevan.sns.core.data.model.remote.Mask
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import app.countryselector.CountrySelector.Country
import app.sns.assets.FlagProvider
import app.receive.MultiClickListener

class PhoneInputController(
    val context: Context,
    var config: AppConfig
) {
    /**
     * Gets isValid() from each edit the watcher formats; when null, nothing is notified.
     */
    var onMaskChanged: ((Boolean) -> Unit)? = null

    var flagLayout: SNSFlaggedInputLayout? = null

    internal val watcher = MaskWatcher(this)

    var mask: Mask? = null

    var selectedCountry: Country? = null

    fun bindFlagLayout(
        flagLayout: SNSFlaggedInputLayout,
        countries: List<Country>,
        country: Country?
    ) {
        this.flagLayout = flagLayout
        flagLayout.editText?.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            addTextChangedListener(watcher)
        }
        flagLayout.apply {
            isStartIconVisible = false
            isStartIconCheckable = false
            setStartIconTintList(null)
            flagView.setOnClickListener(MultiClickListener(countries, this@PhoneInputController, 4))
        }

        // Called after the watcher is attached, so clearing the text already applies the mask.
        setCountry(country)
    }

    fun setCountry(country: Country?) {
        // A null country leaves the selection, flag and text unchanged.
        if (country != null) {
            selectedCountry = country
            val drawable = FlagProvider.getFlag(country, context)
            flagLayout?.flagView?.setImageDrawable(drawable)
            flagLayout?.editText?.setText("")
        }
    }

    fun getInputText(): CharSequence? {
        return flagLayout?.editText?.text
    }

    fun isValid(): Boolean {
        val inputText = getInputText() ?: return false
        val mask = mask
        // Returns false when there is no text or no mask yet, as before the first edit.
        return mask?.validate(inputText.toString()) ?: false
    }

}
