package multibanco

/** Loading state of a multibanco checkout screen, switched on by its observers. */
enum class LoadingState {
    LOADING,
    LOADED,
}
