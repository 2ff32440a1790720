/*
 * Immutable single-field holder whose equality, hash and text all come from the wrapped client
 * session.
 */
package app.payment;

public final class ClientSessionInfoHolder {

    public final kp.ClientSessionInfo clientSession;

    public ClientSessionInfoHolder(kp.ClientSessionInfo clientSession) {
        this.clientSession = clientSession;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClientSessionInfoHolder)) {
            return false;
        }
        ClientSessionInfoHolder other = (ClientSessionInfoHolder) o;
        // areEqual is null-safe: two null sessions compare equal, and otherwise equals is called
        // on the left side.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(clientSession, other.clientSession)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // There is no null branch here, so hashing requires a non-null session.
        return clientSession.hashCode();
    }

    @Override
    public final String toString() {
        return SdkUtils.newBuilder("ClientSessionData(clientSession=").append(clientSession).append(')').toString();
    }


}
