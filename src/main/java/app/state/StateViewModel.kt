package app.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.Resource

/** Holds a screen's current state; [resultLiveData] carries it, wrapped, to the screen. */
open class StateViewModel : ViewModel() {
    @JvmField
    val resultLiveData = MutableLiveData<Resource<Any?>>()

    /** The screen's current state, null until one is set. */
    var state: Any? = null
}
