package app.injection

import android.view.View
import app.support.InputValidators

/** Pads the view by the window insets of [typeMask], on top of the padding it had at setup. */
fun View.applyPadding(typeMask: Int) = InputValidators.applyPadding(this, typeMask)
