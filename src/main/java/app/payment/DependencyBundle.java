/*
 * Holds a device info provider, an error handler and a PaymentMarker together as three final
 * fields.
 */
package app.payment;

public final class DependencyBundle {
    public final DeviceInfoProvider device;

    public final ErrorHandler settings;

    public final PaymentMarker analytics;

    public DependencyBundle(DeviceInfoProvider device, ErrorHandler settings, PaymentMarker analytics) {
        this.device = device;
        this.settings = settings;
        this.analytics = analytics;
    }
}
