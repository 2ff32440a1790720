package com.mivetix.wallet.screens.kyc

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment
import com.mivetix.wallet.screens.kyc.phone.SMSFragment
import com.mivetix.wallet.screens.kyc.review.ReviewFragment
import app.kyc.model.AddressRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** KYC phone step: with the earlier steps done, the KYC card resumes at the mobile number; a wrong SMS code is refused, the sent one confirms. */
@RunWith(RobolectricTestRunner::class)
class KycPhoneTest : JobTest() {

    lateinit var activity: MainActivity
    inline fun <reified T : Fragment> shown(): T = shown(activity.supportFragmentManager)

    /** Signs up, sends the earlier steps (personal info, address, the three photos) through the app's own KYC service and opens the KYC card. */
    private fun openKycAfterEarlierSteps(email: String) = run {
        signedUp(email)
        val api = graph.providerPriceApiProvider.get()
        val photo = { MultipartBody.Part.createFormData("file", "p.png", ByteArray(16).toRequestBody()) }
        runBlocking {
            api.createUser(AddressRequest("Anna", "Berg", "2000-01-01", "DE", null, "DE", null, "Berlin", "10115", "Invalidenstr. 1"))
            api.uploadIdentity(photo(), "PASSPORT".toRequestBody()); api.uploadAddress(photo()); api.uploadSelfie(photo())
        }
        val wallet = backend.auth.accounts[email]!!.wallet
        activity = start()
        activity.findViewById<View>(R.id.avatar)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.kycButton)?.takeIf { it.isShown } }.performClick()
        wallet
    }

    @Test
    fun confirmsPhoneBySms() {
        val email = "phone@example.com"
        val wallet = openKycAfterEarlierSteps(email)

        val number = shown<MobileNumberFragment>()
        // No number saved yet: the code is the device region's (+1 here).
        assertEquals("+1", number.binding.mobileNumberInput.phoneCode.text.toString())
        number.binding.mobileNumberInput.mobileNumber.setText("512 345 6789")
        pass()
        waitFor { number.binding.next.takeIf { it.isEnabled } }.performClick()

        val sms = shown<SMSFragment>()
        waitFor { wallet.phoneCode }
        // The stand-in delivers the text message's code to the account's mailbox.
        val sent = backend.mailbox(email).last()
        assertEquals("15123456789", wallet.kycProfile["mobile_phone_country_code"].asString + wallet.kycProfile["mobile_phone"].asString)
        sms.binding.smsCode.setText(if (sent == "0000") "1111" else "0000")
        pass()
        sms.binding.next.performClick()
        waitFor { sms.binding.next.takeIf { it.isEnabled && it.visibility == View.VISIBLE } }
        assertEquals(false, wallet.kycProfile["mobile_confirmed"].asBoolean)

        sms.binding.smsCode.setText(sent)
        pass()
        sms.binding.next.performClick()
        shown<ReviewFragment>()
        assertEquals(true, wallet.kycProfile["mobile_confirmed"].asBoolean)
    }

    @Test
    fun keepsTheSavedNumberBackFromTheSmsStep() {
        val wallet = openKycAfterEarlierSteps("phone-back@example.com")
        val number = shown<MobileNumberFragment>()
        number.binding.mobileNumberInput.mobileNumber.setText("512 345 6789")
        pass()
        waitFor { number.binding.next.takeIf { it.isEnabled } }.performClick()
        waitFor { wallet.phoneCode }

        // Back from the code step, the saved number is still shown and still on the backend.
        shown<SMSFragment>().findNavController().popBackStack()
        val again = shown<MobileNumberFragment>()
        pass()
        assertEquals("5123456789", again.binding.mobileNumberInput.mobileNumber.text.toString().filter(Char::isDigit))
        assertEquals("5123456789", wallet.kycProfile["mobile_phone"]?.asString)
    }
}
