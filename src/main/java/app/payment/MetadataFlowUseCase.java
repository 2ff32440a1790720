/*
 * Runs the metadata step of a payment flow. execute chooses a source flow by the params subtype,
 * passes it through a config finalizer, feeds each emission to a metadata step and runs the chain
 * on the injected dispatcher. getMetadata reads the order metadata from the current session for
 * those steps.
 */
package app.payment;

import java.util.Map;
import java.util.Objects;

import app.params.FlowParams;
import app.params.FlowResumeParams;
import app.params.FlowSkipParams;
import app.params.FlowStartParams;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.Flow;

public final class MetadataFlowUseCase extends SdkUtils {

    public FlowParams lastParams;
    public final PaymentMetadataStore metadataStore;
    public final ConfigurationFetcher configurationFetcher;
    public final SessionRepository sessionRepository;
    public final PrimerErrorHandler errorHandler;
    public final ActionDispatcher actionDispatcher;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public MetadataFlowUseCase(PaymentMetadataStore metadataStore, ConfigurationFetcher configurationFetcher, SessionRepository sessionRepository, PrimerErrorHandler errorHandler, ActionDispatcher actionDispatcher, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.metadataStore = metadataStore;
        this.configurationFetcher = configurationFetcher;
        this.sessionRepository = sessionRepository;
        this.errorHandler = errorHandler;
        this.actionDispatcher = actionDispatcher;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns an empty map when the session has no client session data or that data has no
     * metadata.
     */
    public final Map getMetadata() {
        ClientSessionData clientSessionData = this.sessionRepository.requireSession().clientSessionData;
        if (clientSessionData != null) {
            OrderMetadata metadata = clientSessionData.metadata;
            if (metadata != null) {
                return metadata.toMap();
            }
        }
        return MapsKt.emptyMap();
    }

    public final Flow execute(PaymentRequestParams paymentRequestParams) {
        // Any params that are not FlowParams fail here with ClassCastException.
        FlowParams flowParams = (FlowParams) paymentRequestParams;
        ConfigurationFetcher configurationFetcher = this.configurationFetcher;
        Objects.requireNonNull(configurationFetcher);
        Flow sourceFlow;
        // Start and resume both refetch remote configuration, and the FetchResultFlow wrapper
        // processes each fetch result through the fetcher.
        if (flowParams instanceof FlowStartParams ? true : flowParams instanceof FlowResumeParams) {
            Flow fetchedFlow = ((RemoteConfigurationSource) configurationFetcher.source).fetch(true);
            sourceFlow = new FetchResultFlow(fetchedFlow, configurationFetcher, 0);
        } else {
            // Only start, resume and skip are handled; any other FlowParams subtype throws
            // NoWhenBranchMatchedException.
            if (!(flowParams instanceof FlowSkipParams)) {
                throw new NoWhenBranchMatchedException();
            }
            // Skip needs no fetch, so it emits one false value.
            sourceFlow = kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.FALSE);
        }
        ConfigFinalizer configFinalizer = new ConfigFinalizer(sourceFlow, 2);
        // transformLatest cancels the metadata step still running for an older emission when a new
        // one arrives, so only the newest emission completes.
        Flow metadataFlow = kotlinx.coroutines.flow.FlowKt.transformLatest(new MetadataFlow(configFinalizer, this, flowParams), new MetadataStep(null, this, flowParams, 0));
        FlowRelay flowRelay = new FlowRelay(null);
        // onCompletion lets the relay emit to the collector after the upstream ends, and flowOn
        // moves everything upstream of it onto the dispatcher.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.onCompletion(metadataFlow, (collector, cause, completion) -> flowRelay.relay((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) completion)), this.dispatcher);
    }
}
