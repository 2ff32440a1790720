package app.verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream and turns each value into a verification step event
internal suspend fun FlowCollector<Any?>.specialTransform(upstream: Flow<String>, viewModel: VerificationViewModel) {
    // Each upstream string triggers a full reload in TransformCollector. The string itself is
    // never read.
    upstream.collect(
        TransformCollector(
            collector = this,
            viewModel = viewModel,
        )
    )
}
