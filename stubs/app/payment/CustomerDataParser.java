// Stand-in for a checkout-SDK internal (no source in the tree): reads the client session's customer
// object; every key is optional.
package app.payment;

import org.json.JSONObject;

public final class CustomerDataParser implements JsonObjectDeserializer<Object> {
    public final int kind;

    public CustomerDataParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JSONObject json) {
        return new CustomerDataResponse(Address.opt(json, "customerId"), Address.opt(json, "firstName"), Address.opt(json, "lastName"),
                Address.opt(json, "emailAddress"), Address.opt(json, "homePhone"), Address.opt(json, "mobileNumber"),
                Address.opt(json, "workPhone"), Address.opt(json, "nationalDocumentId"),
                Address.from(json.optJSONObject("billingAddress")), Address.from(json.optJSONObject("shippingAddress")));
    }
}
