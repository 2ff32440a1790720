package kp;

/** A checkout's client session. */
public class ClientSessionInfo {
}
