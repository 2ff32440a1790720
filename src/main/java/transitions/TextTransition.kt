package transitions

import androidx.transition.Fade

/**
 * The transition of the texts of a screen when they change: they fade out and in again; its mode
 * (Visibility.setMode) says which (1 only in, 2 only out, 3 both).
 */
class TextTransition : Fade()
