package app.state

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** A screen backed by a [StateViewModel]; its retry click republishes the current state. */
open class StateHolder : Fragment() {
    @JvmField
    val viewModel: Lazy<StateViewModel> = viewModels<StateViewModel>()
}
