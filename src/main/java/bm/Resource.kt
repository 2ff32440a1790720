package bm

/** The SDK screens' one-shot UI value (app.support.Resource), under the name the camera screens import. */
typealias Resource<T> = app.support.Resource<T>
