/*
 * Function object that opens the country chooser from the buy form's nav controller, passing
 * requestId 3333 and showPhoneCodes false, with no nav options or extras.
 */
package app.observers3

import android.os.Bundle
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment
import com.xgo.wallet.R

class OpenCountryChooserAction(val fragment: PrimerBuyFormFragment) : () -> Unit {
    override fun invoke() {
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        val bundle = Bundle()
        bundle.putInt("requestId", 3333)
        bundle.putBoolean("showPhoneCodes", false)
        navController.navigate(R.id.countryChooserFragment, bundle, null, null)
    }
}
