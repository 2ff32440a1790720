// Stand-in for the card-checkout SDK's class (the SDK is not served): the card form fragment's
// companion, read only to set the class up.
package app.payment;

public final class CardFormConstants {
    CardFormConstants() {
    }
}
