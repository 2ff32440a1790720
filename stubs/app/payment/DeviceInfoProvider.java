// Stand-in for a checkout-SDK internal (no source in the tree): the device facts sent with requests.
package app.payment;

public interface DeviceInfoProvider {
}
