/*
 * Builds a search field by inflating search_view into this frame, looking up its child views, and
 * wiring a clear control next to the input. Every edit to the input goes through
 * TextChangeWatcher, which shows the clear control only while there is text and forwards the full
 * text to onTextChanged. Clicking the clear control nulls the input, which then runs through the
 * same watcher path.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import app.databinding.ProgressRowBinding
import app.extensions.isNotNullOrBlank

class SearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Receives the whole current text on every edit, including an empty string after clearing;
     * null means no listener.
     */
    var onTextChanged: ((String) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.search_view, this, false)
        addView(view)
        val binding = bind(view)

        binding.text.setOnClickListener { 
            (binding.progress as AppCompatEditText).text = null
        }
        // Sets the clear control's starting state from the layout's initial text, since the
        // watcher only reacts to later edits; this check uses isNotNullOrBlank, while the watcher
        // uses isNotEmpty, so whitespace-only text is treated differently.
        binding.text.isVisible = (binding.progress as AppCompatEditText).text.isNotNullOrBlank()
        (binding.progress as AppCompatEditText).addTextChangedListener(TextChangeWatcher(binding, this))
    }

    // Looks up the required child views of the inflated layout, failing on the first missing one.
    private fun bind(view: View): ProgressRowBinding {
        // Starts at searchClear so a failed first lookup reports that id; it becomes searchInput
        // only once searchClear has been found.
        var missingId = R.id.searchClear
        val searchClear = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.searchClear)
        if (searchClear != null) {
            // Assumes the root of search_view is a LinearLayout; any other root type throws a
            // ClassCastException here.
            val layout = view as LinearLayout
            val searchInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.searchInput)
            if (searchInput != null) {
                return ProgressRowBinding(layout, searchClear, layout, searchInput)
            }
            missingId = R.id.searchInput
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class TextChangeWatcher(val binding: ProgressRowBinding, val view: SearchView) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s == null) return
            val text = s.toString()

            binding.text.isVisible = s.isNotEmpty()
            view.onTextChanged?.invoke(text)
        }
    }

    companion object {
        /** Read by app.ui.ActionClickListener's clear-button branch; no flags are set. */
        const val DEFAULT_FLAGS = 0
    }
}
