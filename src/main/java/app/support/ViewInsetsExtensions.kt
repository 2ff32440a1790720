package app.support

import android.view.View

/** Pads the view's bottom by the window insets of [typeMask], on top of the padding it had at setup. */
fun View.applySystemWindowInsetBottomPadding(typeMask: Int) =
    InputValidators.applyInsetsListener(this) { view, windowInsets, initialPadding ->
        view.setPadding(
            initialPadding.left,
            initialPadding.top,
            initialPadding.right,
            initialPadding.bottom + windowInsets.getInsets(typeMask).bottom,
        )
        windowInsets
    }

/** A click listener that ignores taps coming sooner than 500 ms after the last handled one. */
fun View.setSafeOnClickListener(action: () -> Unit) =
    setOnClickListener(DebouncedClickListener(500L, action))
