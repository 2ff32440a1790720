package app.verification2

/** Severity of an SDK error report sent to the backend's log; [value] is its name there. */
enum class LogLevel(val value: String) {
    Debug("debug"),
    Info("info"),
    Warn("warn"),
    Error("error"),
}
