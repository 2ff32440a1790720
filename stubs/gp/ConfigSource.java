// Stand-in for the card-checkout SDK's settings (the SDK is not served): the customer and order that
// the checkout session applies, kept for the next requests.
package gp;

import app.payment.CustomerDataResponse;
import app.payment.OrderDataResponse;

public class ConfigSource {
    public CustomerDataResponse customer;
    public OrderDataResponse order;
}
