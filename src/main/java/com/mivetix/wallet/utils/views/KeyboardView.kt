/*
 * Provides an on-screen numeric keypad that types into whatever view has focus in the hosting
 * activity. Construction inflates the key table, builds the binding, wires every leaf view to
 * onClick and reads styled attributes. onClick resolves an InputConnection from the activity's
 * focused view and commits the tapped key's text through it. repeatDelete keeps reposting
 * deleteCallback with a shrinking delay while deletePressed stays true. setLoadingState toggles
 * isEnabled, which onClick checks first.
 */
package com.mivetix.wallet.utils.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import app.callbacks.StyleableAttributes
import app.databinding.KeyboardBinding
import app.support.applyInsetsDebounce
import app.utils.views.DeleteRepeater
import app.utils.views.EmptyAction
import app.utils.views.FocusChangeListener
import app.utils.views.KeyboardLongClickListener
import app.utils.views.NoOpAction
import app.utils.views.TouchListener
import com.xgo.wallet.R

class KeyboardView(context: Context, set: AttributeSet?) :
    FrameLayout(context, set), View.OnClickListener {

    /**
     * Built by hand in init from the inflated layout; the root must be a TableLayout or the cast
     * throws.
     */
    val binding: KeyboardBinding

    @JvmField
    val deleteCallback: () -> Unit = DeleteRepeater(this)
    private val focusChangeListener = FocusChangeListener(this)

    private var customDotDrawable: Drawable? = null

    @JvmField
    var currentDelay = 1000L
    @JvmField
    var deletePressed: Boolean = false

    @JvmField
    var inputConnection: InputConnection? = null
    @JvmField
    var focusedInputView: EditText? = null
    var actionButtonListener: () -> Unit = NoOpAction
    var customDotButtonListener: () -> Unit = EmptyAction

    init {
        viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)

        val root = LayoutInflater.from(context).inflate(R.layout.keyboard_layout, this, false)
        addView(root)

        // Each required view is looked up by ID, and a missing one fails construction with its
        // resource name.
        val actionButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.actionButton)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.actionButton))
        val buttonPanel = ViewBindings.findChildViewById<FrameLayout>(root, R.id.buttonPanel)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.buttonPanel))
        val comma = ViewBindings.findChildViewById<TextView>(root, R.id.comma)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.comma))
        val customDot = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.customDot)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.customDot))
        val delete = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.delete)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.delete))
        val keyboardProgress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.keyboardProgress)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.keyboardProgress))

        binding = KeyboardBinding(
            root as TableLayout,
            actionButton,
            buttonPanel,
            comma,
            customDot,
            delete,
            keyboardProgress
        )

        // Runs after addView, so the whole inflated tree gets this view as its click listener.
        setClickListener(this)
        val attributes =
            context.theme.obtainStyledAttributes(set, StyleableAttributes.buttonStyleable, 0, 0)
        // Styled attribute indices: 1 is the action button label (empty if unset), 3 shows the
        // button panel (default true), 0 applies insets (default true) and 2 is the optional
        // custom key drawable.
        actionButton.text = attributes.getString(1).orEmpty()
        buttonPanel.visibility = if (attributes.getBoolean(3, true)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (attributes.getBoolean(0, true)) {
            applyInsetsDebounce(2)
        }

        customDotDrawable = attributes.getDrawable(2)
        attributes.recycle()

        // When a drawable is given, the custom key replaces the comma. Its own click listener
        // overrides the onClick set earlier, so it calls customDotButtonListener instead of
        // committing text.
        customDotDrawable?.let {
            comma.visibility = View.GONE
            customDot.setImageDrawable(it)
            customDot.visibility = View.VISIBLE

            customDot.setOnClickListener {
                customDotButtonListener.invoke()
            }
        }

        delete.setOnLongClickListener(KeyboardLongClickListener(this@KeyboardView))
        delete.setOnTouchListener(TouchListener(this@KeyboardView, 0))
    }

    override fun onClick(view: View) {
        if (!isEnabled) {
            return
        }

        // If no view has focus the lookup yields null, and the next click tries again.
        if (inputConnection == null) {
            inputConnection = getActivity()?.window?.currentFocus?.onCreateInputConnection(
                EditorInfo()
            )
        }

        if (view.id == R.id.actionButton) {
            actionButtonListener.invoke()
            return
        }

        // Views that are not a TextView, such as the delete image, give null here, so a tap on
        // them commits nothing and only produces haptic feedback.
        val inputText = (view as? TextView)?.text?.toString()
        performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        // A newCursorPosition of 1 places the cursor after the committed text.
        if (inputText != null) inputConnection?.commitText(inputText, 1)
    }

    fun repeatDelete() {
        // Ends the chain of reposts as soon as deletePressed is false.
        if (!deletePressed) return

        performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
        )

        inputConnection?.sendKeyEvent(KeyEvent(
            KeyEvent.ACTION_DOWN,
            KeyEvent.KEYCODE_DEL
        ))
        inputConnection?.sendKeyEvent(KeyEvent(
            KeyEvent.ACTION_UP,
            KeyEvent.KEYCODE_DEL
        ))

        // Starting from 1000 ms, the delays run 800, 600, 400 and 200, then stay at the 100 ms
        // floor.
        currentDelay = (currentDelay - 200).coerceAtLeast(100)
        handler.postDelayed(deleteCallback, currentDelay)
    }

    fun setLoadingState(loading: Boolean) {
        // INVISIBLE keeps the panel's space in the layout while the progress bar shows; clearing
        // isEnabled makes onClick ignore taps.
        binding.buttonPanel.visibility = View.INVISIBLE.takeIf { loading } ?: View.VISIBLE
        binding.keyboardProgress.visibility = if (loading) View.VISIBLE else View.GONE
        isEnabled = !loading
    }

    fun setButtonsAlpha(alpha: Float) {
        // Only the rows of direct TableLayout children fade, which here means the inflated key
        // table.
        children
            .filter { it is TableLayout }
            .flatMap { (it as TableLayout).children }
            .filter { it is TableRow }
            .forEach { (it as TableRow).alpha = alpha }
    }

    fun setupEditText(editText: EditText) {
        // Stops the system keyboard from opening on focus and limits input to numbers with a
        // decimal point.
        editText.showSoftInputOnFocus = false
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    private fun getActivity(): Activity? {
        // Unwraps the ContextWrapper chain until an Activity appears; returns null if the chain
        // ends without one.
        var current: Context = context

        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }

        return null
    }

    private fun setClickListener(view: View) {
        // Recurses through groups and attaches the listener only to leaf views, not to the groups
        // themselves.
        if (view is ViewGroup) {
            repeat(view.childCount) {
                setClickListener(view.getChildAt(it))
            }
        } else {
            view.setOnClickListener(this)
        }
    }
}
