package livedata

import androidx.lifecycle.MutableLiveData

/** A LiveData the view model emits values to from any thread. */
class MutableResourceLiveData<T> : MutableLiveData<T>() {
    /** Hands [value] to the observers (posted to the main thread). */
    fun emit(value: T) {
        postValue(value)
    }
}
