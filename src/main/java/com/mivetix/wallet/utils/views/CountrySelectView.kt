/*
 * Inflates the country picker layout into this FrameLayout and switches it between a "no country"
 * state and a "country chosen" state by swapping the visibility of two groups. The binding is
 * built by hand at construction: required children are looked up one by one, and the constructor
 * throws if any is absent. setCountry fills the nationality text and passes the flag image view to
 * BrowserUtils for loading, while showNoCountry and clear only swap the groups back.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.country.Country
import app.databinding.CountrySelectBinding
import app.support.BrowserUtils
import com.xgo.wallet.R
import androidx.viewbinding.ViewBindings

class CountrySelectView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false and then added by hand, so the inflated root, not this
     * FrameLayout, is what the binding wraps.
     */
    val binding: CountrySelectBinding = LayoutInflater.from(context)
        .inflate(R.layout.country_select_view, this, false)
        .let { view ->
            addView(view)
            // The first required child that is missing is reported
            var missingId = R.id.arrow
            // arrow, countryTitle, countryTitleNotSelected and flagView are only checked for
            // presence; the binding keeps just the two groups, flag and nationality.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow) != null) {
                missingId = R.id.countryNotSelectedGroup
                val countryNotSelectedGroup = ViewBindings.findChildViewById<Group>(view, R.id.countryNotSelectedGroup)
                if (countryNotSelectedGroup != null) {
                    missingId = R.id.countrySelectedGroup
                    val countrySelectedGroup = ViewBindings.findChildViewById<Group>(view, R.id.countrySelectedGroup)
                    if (countrySelectedGroup != null) {
                        missingId = R.id.countryTitle
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.countryTitle) != null) {
                            missingId = R.id.countryTitleNotSelected
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.countryTitleNotSelected) != null) {
                                missingId = R.id.flag
                                val flag = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.flag)
                                if (flag != null) {
                                    missingId = R.id.flagView
                                    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.flagView) != null) {
                                        missingId = R.id.nationality
                                        val nationality = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.nationality)
                                        if (nationality != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast fails.
                                            return@let CountrySelectBinding(
                                                view as ConstraintLayout,
                                                countryNotSelectedGroup,
                                                countrySelectedGroup,
                                                flag,
                                                nationality
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            // Thrown from the property initializer, so constructing the view, including inflation
            // from XML, fails.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    /**
     * INVISIBLE rather than GONE keeps the hidden group's views in layout while they are not
     * drawn.
     */
    fun showNoCountry() {
        binding.countrySelectedGroup.visibility = INVISIBLE
        binding.countryNotSelectedGroup.visibility = VISIBLE
    }

    /** No country chosen: the same as [showNoCountry]. */
    fun clear() = showNoCountry()

    fun setCountry(country: Country) {
        binding.countrySelectedGroup.visibility = VISIBLE
        binding.countryNotSelectedGroup.visibility = INVISIBLE
        // Shows country.name in the nationality field.
        binding.nationality.text = country.name

        // Flag loading is left to BrowserUtils, given the flag image view and the country.
        BrowserUtils.loadCountryFlag(context, binding.flag, country)
    }

}
