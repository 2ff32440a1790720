// Stand-in for the card-checkout SDK's class (the SDK is not served): the activity the headless
// checkout starts for a payment method's own screen. a is its error handler, b its result event
// dispatcher; d is the result code with which a launched screen returns an error.
package io.primer.android.components.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.m3_2;
import app.payment.y10;
import kotlin.Lazy;
import kotlin.LazyKt;

public class HeadlessActivity extends AppCompatActivity {
    public static final int d = 1234;

    public final Lazy<Object> a = LazyKt.lazy(y10::new);
    public final Lazy<Object> b = LazyKt.lazy(m3_2::new);
}
