/*
 * Signs up a user with the US-fields KYC variant switched on, then opens the settings KYC card and
 * fills in personal info and address. Country and state are picked through searchable choosers,
 * each narrowed to one row and then tapped. Once the address step hands over to the identity step,
 * the test reads the backend account's stored KYC profile and checks the US fields it saved.
 */
package com.mivetix.wallet.screens.kyc

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.kyc.address.AddressFragment
import com.mivetix.wallet.screens.kyc.address.StateChooserFragment
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** KYC in the US-fields variant (its flag on for the test): a US national gives a tax ID; a US address takes its
 *  state from the state chooser; both reach the backend's KYC data on save. */
@RunWith(RobolectricTestRunner::class)
class KycUsFieldsTest : JobTest() {

    lateinit var activity: MainActivity
    /**
     * Looks the fragment up in the activity's fragment manager, so activity must be assigned by
     * start() before the first call.
     */
    inline fun <reified T : Fragment> shown(): T = shown(activity.supportFragmentManager)

    @Test
    fun usAddressTakesStateAndTaxId() {
        kycVariant(R.bool.is_kyc_usa_fields)
        signedUp("us@example.com")
        activity = start()
        activity.findViewById<View>(R.id.avatar)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.kycButton)?.takeIf { it.isShown && it.hasOnClickListeners() } }.performClick()

        val info = shown<PersonalInfoFragment>()
        fillPersonalInfo(activity, info, "United States")
        // A US national is asked for a tax ID.
        waitFor { info.binding.taxIdTextInput.takeIf { it.isVisible } }
        info.binding.taxId.setText("123-45-6789")
        pass()
        info.binding.next.performClick()

        val address = shown<AddressFragment>()
        pickCountry(activity, address.binding.countrySelectView, "United States")
        address.binding.stateView.performClick()
        val states = shown<StateChooserFragment>()
        states.getBinding().searchInput.setText("Colorado")
        // The search must narrow the list to exactly one row, so tapping position 0 surely selects
        // Colorado.
        waitFor { states.getBinding().recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
        tap(states.getBinding().recyclerView, 0)
        pass()
        // The chosen state's full name is shown in the field, while the profile stores its code.
        assertEquals("Colorado", address.binding.state.text.toString())
        address.binding.run { zip.setText("80202"); city.setText("Denver"); this.address.setText("1 Colfax Ave") }
        pass()
        assertTrue(address.binding.next.isEnabled)
        address.binding.next.performClick()
        shown<IdentityDocumentFragment>()

        val p = backend.auth.accounts["us@example.com"]!!.wallet.kycProfile
        // The saved values are normalised: "123-45-6789" is kept as "123456789", "Colorado" as
        // "CO" and "United States" as "US". A missing key gives null through ?. and fails the
        // comparison instead of throwing.
        assertEquals(listOf("US", "123456789", "US", "CO", "Denver", "80202"),
            listOf("nationality", "tax_id", "country", "state", "city", "zip").map { p[it]?.asString })
    }
}
