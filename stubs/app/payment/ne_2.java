// Stand-in for the card-checkout SDK's class (the SDK is not served): the payload of a result
// event whose screen returned an error.
package app.payment;

public class ne_2 {
}
