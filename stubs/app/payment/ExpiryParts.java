// Stand-in for the card-checkout SDK's class (the SDK is not served): a card expiry split into month
// and year text, and whether the input is complete.
package app.payment;

public class ExpiryParts {
    public String month = "";
    public String year = "";
    public boolean complete;
}
