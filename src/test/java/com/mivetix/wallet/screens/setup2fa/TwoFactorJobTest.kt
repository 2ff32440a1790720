package com.mivetix.wallet.screens.setup2fa

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import api.dto2.OtpValidateRequest
import api.dto2.OtpValidatedRequest
import com.mivetix.wallet.JobTest
import kotlinx.coroutines.runBlocking
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The set-up the 2FA job tests share: an account's authenticator through the app's own API client, its codes, the screens. */
abstract class TwoFactorJobTest : JobTest() {

    /** Signed up with an authenticator made through the app's own API client (as the 2FA setup screens do), enabled with
     *  its code unless [enable] is false (then pending, its link mailed); a [walletId] is set first (links are handled
     *  once it is set). Returns the secret. */
    fun withTwoFactor(email: String, signOut: Boolean = false, enable: Boolean = true, walletId: String? = null): String {
        signedUp(email)
        val auth = graph.providerAuthServiceProvider.get()
        return runBlocking {
            walletId?.let { graph.providerUserRepositoryProvider.get().savePermalink(it) }
            val otp = auth.api.createOtp(OtpValidatedRequest())!!
            if (enable) auth.api.updateOtp(otp.id, OtpValidateRequest(totp(otp.secret)))
            if (signOut) auth.logout()
            otp.secret
        }.also { idle() }
    }

    fun find(fm: FragmentManager, match: (Fragment) -> Boolean): Fragment? =
        fm.fragments.firstNotNullOfOrNull { if (match(it) && it.isResumed) it else find(it.childFragmentManager, match) }

    /** RFC 6238 from the Base32 secret, as an authenticator app computes it (HMAC-SHA1, 30 s, 6 digits). */
    fun totp(secret: String, time: Long = System.currentTimeMillis()): String {
        var bits = 0; var buffer = 0; val key = java.io.ByteArrayOutputStream()
        for (c in secret) { buffer = (buffer shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c); bits += 5
            if (bits >= 8) { key.write(buffer shr (bits - 8) and 0xff); bits -= 8 } }
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
            .doFinal(java.nio.ByteBuffer.allocate(8).putLong(time / 30000).array())
        val o = h.last().toInt() and 0xf
        val n = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return (n % 1_000_000).toString().padStart(6, '0')
    }
}
