package livedata

/** The SDK screens' one-shot UI value (app.support.Resource), under the name the selfie preview imports. */
typealias Resource<T> = app.support.Resource<T>
