package events

/** The SDK screens' one-shot LiveData, under the name they import. */
typealias SingleLiveEvent<T> = app.auth.SingleLiveEvent<T>
