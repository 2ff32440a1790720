/*
 * Callback interface that receives a single String result through onResult.
 */
package app.payment;

public interface StringCallback {
    void onResult(String result);
}
