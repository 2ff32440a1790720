// Stand-in for the KYC SDK's country field of the applicant-data form (the SDK is not served): an
// applicant-data field that picks one of the given countries by name.
package com.ixrevan.sns.core.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.countryselector.CountrySelector;
import app.sumsub.view.ApplicantDataFieldView;

public class SNSApplicantDataSelectionCountryFieldView extends ApplicantDataFieldView {
    /** The SDK's static state flag the app's click dispatcher reads (it only loads the class). */
    public static final int C = 0;

    private final List<CountrySelector.Country> items = new ArrayList<>();

    public SNSApplicantDataSelectionCountryFieldView(Context context) {
        super(context);
    }

    public void setItems(List<CountrySelector.Country> countries) {
        items.clear();
        items.addAll(countries);
    }
}
