// Stand-in for Play services' GoogleApiAvailability (com.google.android.gms:play-services-base, not on the
// class path). The Play services parts the app calls (ML Kit face detection) are stand-ins in stubs/ that
// run on this host, so it reports them as available.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
