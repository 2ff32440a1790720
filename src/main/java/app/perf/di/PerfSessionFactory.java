/*
 * Supplies PerfSession objects on demand. The constructor only stores seven providers, and each
 * get call resolves all seven at that moment and passes the values into a brand-new PerfSession.
 * Because nothing is resolved at construction, the providers' own scoping decides whether the
 * dependencies are shared or fresh.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import i5.GaugeFactory;

import ib.App;

import kd.TransportComponent;

import oc.Provider;

import session.expiry.ConfigSource;

import vp.ContextProvider;

import yc.SessionState;

public final class PerfSessionFactory implements ContextProvider {
    public final ContextProvider<App> appProvider;
    public final ContextProvider<Provider<TransportComponent>> transportProvider;
    public final ContextProvider<ConfigSource> configProvider;
    public final ContextProvider<Provider<GaugeFactory>> gaugeProvider;
    public final ContextProvider<RemoteConfigManager> remoteConfigManagerProvider;
    public final ContextProvider<SessionState> sessionStateProvider;
    public final ContextProvider<SessionManager> sessionManagerProvider;

    public PerfSessionFactory(ContextProvider<App> appProvider, ContextProvider<Provider<TransportComponent>> transportProvider, ContextProvider<ConfigSource> configProvider, ContextProvider<Provider<GaugeFactory>> gaugeProvider, ContextProvider<RemoteConfigManager> remoteConfigManagerProvider, ContextProvider<SessionState> sessionStateProvider, ContextProvider<SessionManager> sessionManagerProvider) {
        this.appProvider = appProvider;
        this.transportProvider = transportProvider;
        this.configProvider = configProvider;
        this.gaugeProvider = gaugeProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match PerfSession's constructor: app, transport, config source,
        // gauge, remote config manager, session state, session manager. The transport and gauge
        // arguments are passed as Provider wrappers, not as resolved values, so PerfSession
        // decides when to obtain them.
        return new PerfSession(appProvider.get(), transportProvider.get(), configProvider.get(), gaugeProvider.get(), remoteConfigManagerProvider.get(), sessionStateProvider.get(), sessionManagerProvider.get());
    }
}
