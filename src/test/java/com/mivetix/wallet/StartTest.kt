package com.mivetix.wallet

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the backend stand-in (JobTest), then MainApplication (from the manifest) and MainActivity under
 * Robolectric. Prints what the first screen shows; `mvn test -Dtest=StartTest` is the start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : JobTest() {

    @Test
    fun startsFromMainActivityAndShowsTheFirstScreen() {
        val activity = start()
        val texts = shownTexts(activity.window.decorView).map { it.text.toString() }.filter { it.isNotBlank() }
        println("Screen: " + texts.joinToString(" | "))
        assertTrue(texts.isNotEmpty())
    }
}
