package app.session

import java.io.IOException

/** Thrown when the session is no longer authorized; the error handler logs the user out. */
class Unauthorized(message: String? = null) : IOException(message)
