// Stand-in for the card-checkout SDK's class (the SDK is not served): the activity that hosts the
// 3-D Secure challenge; callers only finish it.
package io.primer.android.threeds.ui;

import androidx.appcompat.app.AppCompatActivity;

public class ThreeDsActivity extends AppCompatActivity {
}
