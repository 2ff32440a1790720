package app.support

/** An error of the app's own with a message meant for the user. */
open class WalletException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
