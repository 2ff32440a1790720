// Stand-in for the KYC SDK's liveness (face check) screen (the SDK is not served). The app's
// dispatchers reach its host activity through it; add the members other callers need here.
package com.ixrevan.sns.prooface.presentation;

import androidx.fragment.app.Fragment;

public class SNSLiveness3dFaceFragment extends Fragment {
    /** The dialog asking to turn NFC on, while it is shown. */
    public android.app.Dialog f;

    /** The dialog leading to the system settings, while it is shown. */
    public android.app.Dialog g;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
