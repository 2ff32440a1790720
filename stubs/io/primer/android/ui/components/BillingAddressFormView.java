// Stand-in for the card-checkout SDK's class (the SDK is not served): the billing-address form of the
// card checkout. g receives each focus change of a form field (its input type and whether it has focus);
// c() asks for the country chooser, which the host sets with setOnCountryChooserRequested.
package io.primer.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.primer.android.components.domain.core.models.PrimerInputElementType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class BillingAddressFormView extends LinearLayout {

    /** Told of every focus change of a form field; null when nobody listens. */
    public Function2<PrimerInputElementType, Boolean, Unit> g;

    private Function0<Unit> countryChooserRequested;

    public BillingAddressFormView(Context context) {
        this(context, null);
    }

    public BillingAddressFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCountryChooserRequested(Function0<Unit> listener) {
        this.countryChooserRequested = listener;
    }

    /** Opens the country chooser (the country field gained focus while empty). */
    public void c() {
        if (countryChooserRequested != null) {
            countryChooserRequested.invoke();
        }
    }
}
