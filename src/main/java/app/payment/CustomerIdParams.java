/*
 * Parameter object that carries one customer id and returns it through the getCustomerId override
 * of ParamsBase.
 */
package app.payment;

public final class CustomerIdParams extends ParamsBase {
    public final String customerId;

    public CustomerIdParams(String customerId) {
        super(null, 1);
        this.customerId = customerId;
    }

    @Override
    public final String getCustomerId() {
        return this.customerId;
    }
}
