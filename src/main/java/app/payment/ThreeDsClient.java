package app.payment;

import android.content.Context;

import com.albedor.threeds.sdk.api.ThreeDS2Service;

/** The checkout's 3-D Secure client over the 3-D Secure SDK's service. */
public final class ThreeDsClient {
    public final Context context;
    public final ThreeDS2Service service;

    public ThreeDsClient(Context context, ThreeDS2Service service) {
        this.context = context;
        this.service = service;
    }
}
