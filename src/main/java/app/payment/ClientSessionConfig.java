package app.payment;

/** A client session's configuration. */
public class ClientSessionConfig {
}
