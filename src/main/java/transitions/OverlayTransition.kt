package transitions

import androidx.transition.Fade

/** The fade of the face check's overlay (mode 3: in and out). */
class OverlayTransition : Fade()
