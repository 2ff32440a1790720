package support

import android.view.View
import app.support.InputValidators

/** Pads the view's start and end by the window insets of [typeMask], on top of its setup padding. */
fun View.applyHorizontalPadding(typeMask: Int) =
    InputValidators.applyInsetsListener(this) { view, windowInsets, initialPadding ->
        windowInsets.getInsets(typeMask).apply {
            view.setPadding(
                initialPadding.left + left,
                initialPadding.top,
                initialPadding.right + right,
                initialPadding.bottom,
            )
        }
        windowInsets
    }

/** Pads the view's top by the window insets of [typeMask] (the status bar), on top of its setup padding. */
fun View.applyStatusBarInsetsPadding(typeMask: Int) =
    InputValidators.applyInsetsListener(this) { view, windowInsets, initialPadding ->
        view.setPadding(
            initialPadding.left,
            initialPadding.top + windowInsets.getInsets(typeMask).top,
            initialPadding.right,
            initialPadding.bottom,
        )
        windowInsets
    }
