// Stand-in for a checkout-SDK internal (no source in the tree): fetches the checkout configuration
// from the checkout service.
package app.payment;

import kotlinx.coroutines.flow.Flow;

public interface RemoteConfigurationSource {
    Flow fetch(boolean refresh);
}
