/*
 * Walks from the dashboard avatar into the profile and security settings, checking results on the
 * fake backend and the app's stored user. The three shadow classes named in @Config replace
 * Robolectric behaviour these flows hit. OsDup hands back the same descriptor, and PfdClose
 * swallows the RuntimeException thrown on close. PromptWithCrypto returns the prompt's
 * CryptoObject on success. The avatar test feeds a generated PNG as the picker's result. The
 * biometric test enables the shadow BiometricManager and answers the prompt by hand.
 */
package com.mivetix.wallet.screens.settings

import android.app.Application
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.util.concurrent.Executor

/** Settings → profile: the wallet ID is shown and a picked image becomes the avatar; security: biometric login on and off. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProfileTest.OsDup::class, ProfileTest.PfdClose::class, ProfileTest.PromptWithCrypto::class])
class ProfileTest : JobTest() {

    /** Robolectric leaves Os.dup unimplemented (null); ExifInterface dups the picked image's descriptor. */
    @Implements(android.system.Os::class)
    class OsDup { companion object { @Implementation @JvmStatic fun dup(fd: java.io.FileDescriptor): java.io.FileDescriptor = fd } }

    /** Without --add-opens java.base/java.io, Robolectric's descriptor close throws after closing the file. */
    @Implements(android.os.ParcelFileDescriptor::class)
    class PfdClose : org.robolectric.shadows.ShadowParcelFileDescriptor() { @Implementation override fun close() = try { super.close() } catch (e: RuntimeException) {} }

    /** Robolectric's prompt reports success without the CryptoObject it was started with; a device's hands it back. */
    @Implements(BiometricPrompt::class)
    class PromptWithCrypto : ShadowBiometricPrompt() {
        /**
         * This replaces the four-argument authenticate and passes super a callback that wraps the
         * app's callback.
         */
        @Implementation
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
            super.authenticate(crypto, cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
                // The success result is rebuilt by reflection with the CryptoObject authenticate
                // was started with and the int 2, then passed to the app's callback.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(
                    BiometricPrompt.AuthenticationResult::class.java, ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto), ClassParameter.from(Int::class.javaPrimitiveType, 2)))
                // Errors go to the app's callback unchanged.
                override fun onAuthenticationError(code: Int, message: CharSequence) = callback.onAuthenticationError(code, message)
            })
    }

    @Test
    fun picksAnAvatar() {
        val email = "profile@example.com"
        signedUp(email)
        // The permalink is saved locally before start, so the profile screen has "annawallet" to
        // show.
        runBlocking { graph.providerUserRepositoryProvider.get().savePermalink("annawallet") }
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        pass()
        waitFor { activity.findViewById<View>(R.id.profileSettings)?.takeIf { it.isShown } }.performClick()
        val screen = waitFor { findFragment<UserSettingsFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.view }
        waitFor { screen.findViewById<TextView>(R.id.walletId)!!.takeIf { it.text.toString() == "annawallet" } }
        pass()
        // Tapping the avatar starts an image picker for a result; no picker runs, and its reply is
        // given below.
        screen.findViewById<View>(R.id.avatar)!!.performClick()
        val file = File(activity.cacheDir, "me.png")
        // A 64 by 48 bitmap is written as PNG into the cache dir, so it can be passed as a file
        // Uri.
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The recorded picker intent is answered with the file's Uri as data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, -1, android.content.Intent().setData(Uri.fromFile(file)))
        val wallet = backend.auth.accounts[email]!!.wallet
        // The block yields null until the backend wallet has an avatar.
        waitFor { wallet.avatar }
        val stored = waitFor { runBlocking { graph.providerUserRepositoryProvider.get().getLocalUser() }.avatarUrl }
        // The URL the app stores locally must end in /avatar/<account id>.jpg, so it points at the
        // backend's copy rather than the local file.
        assertTrue(stored.endsWith("/avatar/${backend.auth.accounts[email]!!.id}.jpg"))
    }

    /** Security settings: the biometric switch asks for a fingerprint (the prompt answered here) to go on; off needs none. */
    @Test
    fun turnsBiometricLoginOnAndOff() {
        val email = "touch@example.com"
        signedUp(email)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The shadow manager reports strong biometrics available, so the switch goes on to show a
        // prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run { setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG) }
        val auth = graph.providerAuthServiceProvider.get()
        // The account is read once; its biometricToken is then re-read as the backend changes it.
        val account = backend.auth.accounts[email]!!
        val activity = start()
        pass()
        waitFor { activity.findViewById<View>(R.id.avatar) }.performClick()
        pass()
        waitFor { activity.findViewById<View>(R.id.security)?.takeIf { it.isShown } }.performClick()
        val switch = waitFor { findFragment<SecuritySettingsFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed }?.view?.findViewById<SwitchCompat>(R.id.biometricSwitch)?.takeIf { it.isShown } }
        // Turning the switch on starts a biometric prompt, which is answered successfully below;
        // PromptWithCrypto hands back the CryptoObject.
        switch.performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Success sends a biometric token to the backend account.
        waitFor { account.biometricToken }
        waitFor { switch.takeIf { it.isChecked && it.isEnabled } }
        assertTrue(auth.isBiometricEnabled)

        // Turning it off shows no prompt, so none is answered.
        switch.performClick()
        waitFor { switch.takeIf { !it.isChecked && it.isEnabled && !auth.isBiometricEnabled } }
        // Switching off removes the token from the backend account.
        assertNull(account.biometricToken)
    }
}
