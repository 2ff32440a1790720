package ss

/** The SDK's logger (app.logging.Logger) under the name the verification screens import. */
typealias Logger = app.logging.Logger
