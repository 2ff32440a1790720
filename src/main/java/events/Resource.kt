package events

/** The SDK screens' one-shot UI value (app.support.Resource), under the name they import. */
typealias Resource<T> = app.support.Resource<T>
