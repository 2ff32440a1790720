// Stand-in for a checkout-SDK internal (no source in the tree): a request that failed on the network,
// with the error code it reports.
package app.payment;

public class NetworkException extends Exception {
    public final String code;

    public NetworkException(String code) {
        super(code);
        this.code = code;
    }
}
