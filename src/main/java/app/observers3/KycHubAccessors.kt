package app.observers3

import android.content.Context
import android.widget.ImageView
import app.country.Country
import app.support.BrowserUtils
import com.mivetix.wallet.databinding.KycMobileNumberFragmentBinding
import com.mivetix.wallet.databinding.KycMobileNumberInputBinding
import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment

/*
 * The names SwitchingObserver (kinds 3 and 4) uses for members the kyc screens have under other
 * names: the phone input's field/code label/flag, the flag loader and the resolve-button switch.
 */

/** The phone number input of the mobile number screen. */
val KycMobileNumberFragmentBinding.inputLayoutPhone: KycMobileNumberInputBinding get() = mobileNumberInput

/** The number field. */
val KycMobileNumberInputBinding.editText get() = mobileNumber

/** The "+code" label shown before the number. */
val KycMobileNumberInputBinding.hintTextView get() = phoneCode

/** The country flag. */
val KycMobileNumberInputBinding.imageView get() = flag

/** Loads the country's flag into imageView (BrowserUtils.loadCountryFlag). */
fun BrowserUtils.loadSvgToImageView(context: Context, imageView: ImageView, country: Country) =
    loadCountryFlag(context, imageView, country)

/** true shows the resolve button, false its progress (OperatorMessageFragment.setInputEnabled). */
fun OperatorMessageFragment.setLoading(enabled: Boolean) = setInputEnabled(enabled)
