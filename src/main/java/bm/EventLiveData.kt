package bm

/** The SDK screens' one-shot LiveData (app.auth.SingleLiveEvent), under the name the camera screens import. */
typealias EventLiveData<T> = app.auth.SingleLiveEvent<T>
