/*
 * TextWatcher that filters the country adapter on each text change; the before and after callbacks
 * do nothing.
 */
package com.mivetix.wallet.screens.kyc

import android.text.Editable
import android.text.TextWatcher
import app.ui.CountryAdapter

class SearchTextWatcher(
    private val adapter: CountryAdapter
): TextWatcher {

    override fun afterTextChanged(p0: Editable?) = Unit

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Trims before testing, so "  fr " filters by "fr", while null or all-space input passes
        // null to filter.
        val prefix = p0?.trim()?.toString()
        if (prefix.isNullOrBlank()) {
            adapter.filter(null)
        } else {
            adapter.filter(prefix)
        }
    }
}
