// Stand-in for a checkout-SDK internal (no source in the tree): the PayPal order-info repository;
// its data source gives the checkout configuration it reads, the current one and later ones.
package app.payment;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PaypalOrderInfoRepository {
    public final DataSource dataSource;

    public PaypalOrderInfoRepository(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static final class DataSource {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

        public Flow<Object> observe() {
            return state;
        }
    }
}
