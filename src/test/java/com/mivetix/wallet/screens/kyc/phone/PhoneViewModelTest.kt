/*
 * Runs PhoneViewModel's phone step end to end against the test graph's backend. An account is
 * signed up and its e-mail confirmed, then the model saves a German number through a real
 * KycRepositoryImpl. A wrong code is refused with HTTP 422, and the code read from the account's
 * mailbox then confirms the phone. Main-looper idling lets the model's updates land between steps.
 */
package com.mivetix.wallet.screens.kyc.phone

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.ApiService
import app.callbacks.TestGraph
import app.config.AppFeatureFlags
import app.country.Country
import app.country.CountryLookupImpl
import app.kyc.model.FeatureRepositoryFactory
import app.kyc2.KycRepositoryImpl
import app.support.ErrorHandler
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import wallet.api.KycApi

/** The KYC phone step: PhoneViewModel saves the number, and the code sent to it confirms it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)

    @After
    fun stop() = graph.backend.shutdown()

    @Test
    fun savedNumberIsConfirmedOnlyWithTheCodeSentToIt() = runBlocking {
        graph.authService.signup("Secret-123", "cy@example.org", null, "Cy")
        // The newest mailbox entry is taken as the e-mail confirmation token.
        graph.authService.emailConfirm(graph.backend.mailbox("cy@example.org").last())
        val errors = ErrorHandler(context, graph.authService)
        val kyc = KycRepositoryImpl(graph.api(KycApi::class.java), graph.api(ApiService::class.java), graph.authService,
            errors, AppFeatureFlags(context), FeatureRepositoryFactory.create())
        val util = PhoneNumberUtil.getInstance()
        val model = PhoneViewModel(SavedStateHandle(), errors, util, kyc, CountryLookupImpl(context, util))
        model.selectedCountry.value = Country("DE", "Germany", 49)
        model.mobileNumber.value = "151 2345-6789"
        await(model.saveMobilePhone())
        // After the save, the SMS code is read from the same mailbox as its newest entry.
        val code = graph.backend.mailbox("cy@example.org").last()

        // Chooses a code certain to differ from the real one: a real 000000 gets 000001, and any
        // other code gets 000000.
        model.smsCode.value = if (code == "000000") "000001" else "000000"
        // runCatching keeps the thrown refusal so its status and the unconfirmed state can be
        // checked.
        val refused = runCatching { model.checkMobilePhone() }.exceptionOrNull()
        assertEquals(422, (refused as HttpException).code())
        assertNotEquals(true, model.isPhoneConfirmed.value)

        model.smsCode.value = code
        model.checkMobilePhone()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, model.isPhoneConfirmed.value)
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 10 ms each pass, then idles
     * once more for work posted as the job finished.
     */
    private fun await(job: Job) {
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
