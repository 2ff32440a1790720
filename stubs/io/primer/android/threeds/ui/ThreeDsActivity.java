// Stand-in for the card-checkout SDK's class (the SDK is not served): the activity that hosts the
// 3-D Secure challenge; callers only finish it.
package io.primer.android.threeds.ui;

import androidx.appcompat.app.AppCompatActivity;

public class ThreeDsActivity extends AppCompatActivity {
    /** Read by ScreenStateHandler (kind 4) before it starts the result task; nothing sets it. */
    public static app.core2.MultiTypeCodec b;

    /** The screen's view model. */
    public app.payment.ThreeDsViewModel w() {
        return new androidx.lifecycle.ViewModelProvider(this).get(app.payment.ThreeDsViewModel.class);
    }
}
