package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.Resource

/**
 * Base of the view models of the verification SDK's screens (terms, support, document selection,
 * chip reading): [showInitialState] puts the screen in its first state, [resource] carries an
 * error the screen shows once.
 */
open class BaseViewModel2 : ViewModel() {

    /** An error for the screen to show, handled once. */
    val resource = MutableLiveData<Resource<Exception>>()

    /** Same as [resource]. */
    val liveResult: MutableLiveData<Resource<Exception>>
        get() = resource

    /** Puts the screen in its first state. */
    open fun showInitialState() {
    }
}
