// Stand-in for a checkout-SDK internal (no source in the tree): see FlowParams.
package app.params;

public final class FlowResumeParams extends FlowParams {
}
