/*
 * Builds a bare activity with a PinView above a KeyboardView and binds the keypad to the PIN
 * field, as the PIN screens do. It then drives the keys by clicks and touches and reads the
 * field's text after each step. The steps check typing, a single delete, the four-digit limit and
 * a long-press delete.
 */
package com.mivetix.wallet.utils.views

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.mivetix.wallet.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl

/** The app's keypad typing into its PIN field, wired as the PIN screens wire them (setupEditText, focus). */
@RunWith(RobolectricTestRunner::class)
class KeyboardViewTest : JobTest() {

    @Test
    fun keysTypeThePinDeleteTakesOneFourFillItAndLongDeleteEmptiesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pin = PinView(activity, null)
        val keyboard = KeyboardView(activity, null)
        activity.setContentView(LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; addView(pin); addView(keyboard) })
        val field = pin.binding.pinField
        keyboard.setupEditText(field)
        field.requestFocus()
        // the keypad's delete goes as a key event from the IME side, which a window without focus drops
        Shadow.extract<ShadowViewRootImpl>(View::class.java.getMethod("getViewRootImpl").invoke(field)).callWindowFocusChanged(true)
        idle()
        // Presses keys by their label: for each character, the first shown text view whose text is
        // exactly that character is clicked.
        fun type(keys: String) = keys.forEach { k -> shownTexts(keyboard).first { it.text.toString() == "$k" }.performClick() }
        fun touchDelete(action: Int) = keyboard.binding.delete.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

        type("123")
        assertEquals("123", field.text.toString())
        // A tap sent as raw touch events, down then up. The idle() that follows lets the queued
        // work run before the field is checked.
        touchDelete(MotionEvent.ACTION_DOWN); touchDelete(MotionEvent.ACTION_UP)
        idle()
        assertEquals("12", field.text.toString())
        // The field holds "12", and the keys 7, 9 and 0 give "1279". The field stops at four
        // digits, so the 0 is not taken.
        type("790")
        assertEquals("1279", field.text.toString())

        // A long press on delete clears every digit at once, and the check follows with no idle().
        keyboard.binding.delete.performLongClick()
        assertEquals("", field.text.toString())
    }
}
