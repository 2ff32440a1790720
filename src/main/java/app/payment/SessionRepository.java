/*
 * Holds the current ConfigurationData and exposes it as a one-value flow. applySession must run
 * before flow or load, or they throw MissingSessionException. applySession also copies the client
 * session's customer and order, when present, into the config source builder.
 */
package app.payment;

public final class SessionRepository implements FlowProvider {

    public final gp.ConfigSource sessionBuilder;

    public ConfigurationData session;

    public final ConfigurationData requireSession() {

        ConfigurationData session = this.session;

        if (session == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            return session;
        }


    }

    public final void applySession(ConfigurationData newSession) {
        this.session = newSession;
        ClientSessionData clientSession = newSession.clientSession;
        // A null customer or order leaves the builder's earlier value in place instead of clearing
        // it.
        if (clientSession != null) {
            CustomerDataResponse customer = clientSession.customer;
            if (customer != null) {
                this.sessionBuilder.customer = customer;
            }

            OrderDataResponse order = clientSession.order;
            if (order != null) {
                this.sessionBuilder.order = order;
            }

        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow flow() {

        try {
            // The session is read when flow() is called, not when the flow is collected. A later
            // applySession does not change a flow already returned.
            kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flowOf(this.requireSession());


            return flow;
        } catch (IllegalArgumentException e) {
            // The IllegalArgumentException from requireSession is converted, so callers of flow
            // and load see only MissingSessionException.
            throw new MissingSessionException(e);
        }

    }

    public final kotlinx.coroutines.flow.Flow load() {
        return flow();
    }

    public SessionRepository(gp.ConfigSource sessionBuilder2) {

        this.sessionBuilder = sessionBuilder2;

    }


}
