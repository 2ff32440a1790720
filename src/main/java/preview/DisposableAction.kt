package preview

/** Called once when a resource (e.g. a preview surface) is no longer in use. */
fun interface DisposableAction {
    fun dispose()
}
