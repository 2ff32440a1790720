package com.ixrevan.sns.camera.photo.presentation

import androidx.lifecycle.LiveData
import app.core.domain.CountriesResponse
import app.cybelor.CybeLorViewModel

/** The countries and the applicant's own country the selector shows (ObserverDispatcher 24). */
val CybeLorViewModel.selectedCountry: LiveData<CountriesResponse> get() = countries
