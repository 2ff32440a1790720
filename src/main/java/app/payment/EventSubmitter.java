/*
 * Turns an EventParams value into one analytics event and hands it to the event repository. track
 * reads the current session and samples device state: battery level and status, a device metric
 * and the Android ID. It also gathers app, integration, version and vendor identifiers and a
 * config value, then branches on the concrete params type to build a UI, message, network or
 * function event sharing those common fields. The Boolean returned by save comes back wrapped in a
 * one-value Flow, and device values are read afresh on every call.
 */
package app.payment;

import android.os.BatteryManager;
import android.provider.Settings;

import java.util.Map;

public final class EventSubmitter implements EventTracker {
    public final SessionRepository sessionRepository;
    public final ConfigSource configSource;
    public final ConfigStore configStore;
    public final EventRepository eventRepository;
    public final DeviceStore deviceStore;
    public final BatteryStateProvider batteryState;
    public final BatteryInfoProvider batteryInfo;
    public final DeviceMetricsProvider deviceMetrics;
    public final UserAgentProvider userAgentProvider;
    public final AppIdProvider appIdProvider;
    public final EnvironmentProvider environment;
    public final SdkLogger logger;
    public final NetworkLoggingInterceptor networkInterceptor;
    public final SourceIdProvider sourceIdFlow;
    public final gp.i_2 versionInfo;
    public final zp.o_2 vendorIdFlow;
    public final zp.o_2 integrationSourceFlow;

    public EventSubmitter(SessionRepository sessionRepository, ConfigSource configSource, ConfigStore configStore,
            EventRepository eventRepository, DeviceStore deviceStore, BatteryStateProvider batteryState,
            BatteryInfoProvider batteryInfo, DeviceMetricsProvider deviceMetrics,
            UserAgentProvider userAgentProvider, AppIdProvider appIdProvider, EnvironmentProvider environment,
            SdkLogger logger, NetworkLoggingInterceptor networkInterceptor, SourceIdProvider sourceIdFlow,
            gp.i_2 versionInfo) {
        this.sessionRepository = sessionRepository;
        this.configSource = configSource;
        this.configStore = configStore;
        this.eventRepository = eventRepository;
        this.deviceStore = deviceStore;
        this.batteryState = batteryState;
        this.batteryInfo = batteryInfo;
        this.deviceMetrics = deviceMetrics;
        this.userAgentProvider = userAgentProvider;
        this.appIdProvider = appIdProvider;
        this.environment = environment;
        this.logger = logger;
        this.networkInterceptor = networkInterceptor;
        this.sourceIdFlow = sourceIdFlow;
        this.versionInfo = versionInfo;
        VendorIdInitializer vendorIdInitializer = VendorIdInitializer.INSTANCE;
        // Both flows are built once here from their initializer singletons, and track reads them
        // through getValue() on each call.
        vendorIdFlow = new zp.o_2<>(vendorIdInitializer);
        IntegrationSourceInitializer integrationSourceInitializer = IntegrationSourceInitializer.INSTANCE;
        integrationSourceFlow = new zp.o_2<>(integrationSourceInitializer);
    }

    /**
     * All work runs synchronously before the Flow is returned, and the Flow only re-emits the
     * Boolean already obtained, so collecting it repeatedly does not repeat the save. An unhandled
     * params type or UI context type throws IllegalStateException.
     */
    public final kotlinx.coroutines.flow.Flow track(EventParams params) {
        SessionData session = this.sessionRepository.session;
        EventRepository eventRepository = this.eventRepository;
        // Property 4 is the battery capacity in percent
        int batteryLevel = Integer.valueOf(((BatteryManager) this.batteryInfo.batteryManager.getValue()).getIntProperty(4));
        int deviceMetric = this.deviceMetrics.get();
        BatteryState batteryStatus = batteryState.get();
        // When Settings.Secure returns null for the Android ID, SdkUtils.randomUuid() supplies a
        // value instead, called again on each such event.
        String androidId = Settings.Secure.getString(userAgentProvider.context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = SdkUtils.randomUuid();
        }
        String appId = appIdProvider.get();
        String integrationSource = (String) integrationSourceFlow.getValue();
        int version = versionInfo.c();
        String vendorId = (String) vendorIdFlow.getValue();
        EventContext eventContext = null;
        SessionDetails details;
        String orderId;
        // With no session, or a session without details, orderId stays null. paymentInfoId and
        // customerReference below follow the same null fallback, so events can still be built
        // before a session exists.
        if (session != null && (details = session.details) != null) {
            orderId = details.orderId;
        } else {
            orderId = null;
        }
        SessionDetails sessionDetails;
        PaymentInfo paymentInfo;
        String paymentInfoId;
        if (session != null && (sessionDetails = session.details) != null
                && (paymentInfo = sessionDetails.paymentInfo) != null) {
            paymentInfoId = paymentInfo.id;
        } else {
            paymentInfoId = null;
        }
        String customerReference;
        if (session != null) {
            customerReference = session.customerReference;
        } else {
            customerReference = null;
        }
        String configValue = this.configSource.config.b;
        AnalyticsEvent event;
        // Each branch builds its own DeviceInfo from the same sampled values. Only the UI branch
        // passes System.currentTimeMillis() and 1 in the last two positions; the other three pass
        // 0L and 3072.
        if (params instanceof UiEventParams) {
            DeviceInfo deviceInfo = new DeviceInfo(batteryLevel, deviceMetric, batteryStatus, androidId);
            UiEventParams uiParams = (UiEventParams) params;
            int action = uiParams.action;
            int objectType = uiParams.objectType;
            EventPlace place = uiParams.place;
            int objectId = uiParams.objectId;
            SdkUtils context = uiParams.context;
            // A non-null context becomes an EventContext with exactly one of its five value slots
            // filled, chosen by the context subtype. A null context leaves eventContext null.
            if (context != null) {
                if (context instanceof PaymentMethodTypeContext) {
                    String value = ((PaymentMethodTypeContext) context).paymentMethodType;
                    eventContext = new EventContext(value, null, null, null, null, 30);
                } else if (context instanceof IssuerContext) {
                    String value = ((IssuerContext) context).issuerId;
                    eventContext = new EventContext(null, value, null, null, null, 29);
                } else if (context instanceof PaymentMethodIdContext) {
                    String value = ((PaymentMethodIdContext) context).paymentMethodId;
                    eventContext = new EventContext(null, null, value, null, null, 27);
                } else if (context instanceof UrlContext) {
                    String value = ((UrlContext) context).url;
                    eventContext = new EventContext(null, null, null, value, null, 23);
                } else {
                    // Any context subtype outside the five handled ones is rejected with an
                    // exception rather than sent without context.
                    if (!(context instanceof ExtraContext)) {
                        throw new IllegalStateException("Unsupported event params");
                    }
                    ContextExtra value = ((ExtraContext) context).extra;
                    eventContext = new EventContext(null, null, null, null, value, 15);
                }
            }
            UiEventProperties properties = new UiEventProperties(action, objectType, place, objectId, eventContext);
            long currentTimeMillis = System.currentTimeMillis();
            event = new UiAnalyticsEvent(deviceInfo, properties, appId, integrationSource, version, vendorId, orderId,
                    paymentInfoId, customerReference, configValue, 1, currentTimeMillis);
        } else if (params instanceof MessageEventParams) {
            DeviceInfo deviceInfo = new DeviceInfo(batteryLevel, deviceMetric, batteryStatus, androidId);
            MessageEventParams messageParams = (MessageEventParams) params;
            EventMessage message = messageParams.message;
            int severity = messageParams.severity;
            MessageProperties properties = new MessageProperties(message, severity, null);
            event = new MessageAnalyticsEvent(deviceInfo, properties, appId, integrationSource, version, vendorId,
                    orderId, paymentInfoId, customerReference, configValue, 0L, 3072);
        } else if (params instanceof NetworkEventParams) {
            DeviceInfo deviceInfo = new DeviceInfo(batteryLevel, deviceMetric, batteryStatus, androidId);
            NetworkEventParams networkParams = (NetworkEventParams) params;
            int callType = networkParams.callType;
            String id = networkParams.id;
            int method = networkParams.method;
            String url = networkParams.url;
            NetworkCallProperties properties = new NetworkCallProperties(callType, id, method, url);
            event = new NetworkAnalyticsEvent(deviceInfo, properties, appId, integrationSource, version, vendorId,
                    orderId, paymentInfoId, customerReference, configValue, 0L, 3072);
        } else {
            // FunctionEventParams is the last accepted type, so any other params type throws here
            // before save is reached.
            if (!(params instanceof FunctionEventParams)) {
                throw new IllegalStateException("Unsupported event params");
            }
            DeviceInfo deviceInfo = new DeviceInfo(batteryLevel, deviceMetric, batteryStatus, androidId);
            FunctionEventParams functionParams = (FunctionEventParams) params;
            String name = functionParams.name;
            Map functionArgs = functionParams.params;
            FunctionProperties properties = new FunctionProperties(name, functionArgs);
            event = new FunctionAnalyticsEvent(deviceInfo, properties, appId, integrationSource, version, vendorId,
                    orderId, paymentInfoId, customerReference, configValue, 0L, 3072);
        }
        // save is called before the Flow exists, so it runs even if the caller never collects the
        // result.
        Boolean stored = eventRepository.save(event);
        return kotlinx.coroutines.flow.FlowKt.flowOf(stored);
    }
}
