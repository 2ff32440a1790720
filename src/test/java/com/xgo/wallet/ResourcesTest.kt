/*
 * Starts a plain Application under Robolectric and checks that the app_name string, resolved
 * through this package's R, reads "XGO Wallet".
 */
package com.xgo.wallet

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appStringComesFromTheGeneratedR() {
        assertEquals("XGO Wallet", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
