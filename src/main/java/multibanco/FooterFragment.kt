package multibanco

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A checkout screen with a footer part and a row of period chips; its observers show or hide the
 * footer content.
 */
abstract class FooterFragment : Fragment() {
    abstract val binding: FooterFragmentBinding
}

/** The views of a [FooterFragment] that its observers switch. */
class FooterFragmentBinding(
    val footerContent: View,
    val periodChips: PeriodChipsBinding,
)

/** The period chips row: [container] holds the chips. */
class PeriodChipsBinding(val container: View)
