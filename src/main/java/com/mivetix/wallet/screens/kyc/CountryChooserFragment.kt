/*
 * Country picker that lists every country from the injected CountryLookup and narrows the list as
 * the user types. On a pick it passes the country and the request id from its navigation arguments
 * to setFragmentResult, then dismisses itself.
 */
package com.mivetix.wallet.screens.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CountryChooserBinding
import app.country.CountryLookup
import javax.inject.Inject
import app.support.setFragmentResult
import app.ui.CountryAdapter
import app.ui.CountryChooserFragmentArgs
import app.ui.CountryChooserFragmentBase

class CountryChooserFragment : CountryChooserFragmentBase<CountryChooserBinding>() {

    /**
     * Holds the navigation arguments, read lazily through navArgs on first access; showPhoneCodes
     * and requestId come from here.
     */
    private val viewModel by navArgs<CountryChooserFragmentArgs>()

    /**
     * Must be injected before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var countryProvider: CountryLookup

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CountryChooserBinding =
        CountryBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A tap passes the country and requestId to setFragmentResult, then closes the chooser.
        val adapter = CountryAdapter(viewModel.showPhoneCodes) { country ->
            setFragmentResult(country, viewModel.requestId)
            dismiss()
        }
        // The same list is both shown and stored as the adapter's full list (items).
        val countries = countryProvider.getCountries()
        adapter.submitList(countries)
        adapter.items = countries
        getBinding().recyclerView.adapter = adapter
        // Every text change re-filters the adapter through SearchTextWatcher.
        getBinding().searchInput.addTextChangedListener(SearchTextWatcher(adapter))
        // The clear icon closes the chooser; it does not empty the search field.
        getBinding().clearIcon.setOnClickListener { dismiss() }
    }
}
