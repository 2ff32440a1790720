/*
 * Holds a 3-D Secure SDK Transaction together with its ThreeDsParams as two final fields.
 */
package app.payment;

import com.albedor.threeds.sdk.api.transaction.Transaction;

public final class ThreeDsTransactionData {

    public final Transaction transaction;

    public final ThreeDsParams config;

    public ThreeDsTransactionData(Transaction transaction, ThreeDsParams config) {
        this.transaction = transaction;
        this.config = config;
    }
}
