// Stand-in for the payment SDK's checkout sheet activity (the SDK is not served): the activity that
// hosts the SDK's payment screens.
package io.primer.android;

import androidx.appcompat.app.AppCompatActivity;

public class CheckoutSheetActivity extends AppCompatActivity {
}
