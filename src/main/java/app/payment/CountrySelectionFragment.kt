/*
 * Shows a searchable list of countries in a fragment that subclasses complete with a navigator and
 * a selection handler. onCreateView inflates the layout, checks that every required child view
 * exists and builds the binding from them. onViewCreated then sets up the list adapter, the back
 * button and the search field, and starts loading countries in the view model using the subclass's
 * navigator. A tapped row and the view model's initial country both go to onCountrySelected.
 * binding is assigned in onCreateView and adapter in onViewCreated, so code that reads them must
 * run after those callbacks.
 */
package app.payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import io.primer.android.ui.components.SearchViewWidgetV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import country.CountryCode

abstract class CountrySelectionFragment : BaseBindingFragment() {

    /**
     * Supplied by each subclass and passed to loadCountries when the country list is loaded.
     */
    abstract val navigator: FlowProvider

    /**
     * Scoped to this fragment through viewModels(), so it is shared by all of this fragment's
     * callbacks.
     */
    val viewModel: CountrySelectionViewModel by viewModels()

    /**
     * Assigned once per view in onCreateView, after every required view has been found; the setter
     * is private, so only this class replaces it.
     */
    var binding: FragmentSelectCountryBinding by autoCleared()
        private set

    /**
     * Created in onViewCreated; the search watcher reads its countries after filtering to decide
     * which label to show.
     */
    var adapter: CountriesSelectionAdapter by autoCleared()
        private set

    //region Lifecycle callbacks

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_select_country, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported.
        var id = R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
        if (ivBack != null) {
            id = R.id.ivIconEmptySearch
            // ivIconEmptySearch, tvNoResultLabel and tvTitle are only checked for presence; they
            // are not passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivIconEmptySearch) != null) {
                id = R.id.llEmptyResultContainer
                val llEmptyResultContainer =
                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.llEmptyResultContainer)
                if (llEmptyResultContainer != null) {
                    id = R.id.rvCountries
                    val rvCountries = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCountries)
                    if (rvCountries != null) {
                        id = R.id.searchCountry
                        val searchCountry =
                            ViewBindings.findChildViewById<SearchViewWidgetV2>(view, R.id.searchCountry)
                        if (searchCountry != null) {
                            id = R.id.tvEmptyResultForQuery
                            val tvEmptyResultForQuery =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tvEmptyResultForQuery)
                            if (tvEmptyResultForQuery != null) {
                                id = R.id.tvNoResultLabel
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvNoResultLabel) != null) {
                                    id = R.id.tvSearchResultLabel
                                    val tvSearchResultLabel =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tvSearchResultLabel)
                                    if (tvSearchResultLabel != null) {
                                        id = R.id.tvTitle
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top-level view must be a LinearLayout or this throws
                                            // ClassCastException.
                                            binding = FragmentSelectCountryBinding(
                                                view as LinearLayout,
                                                ivBack,
                                                llEmptyResultContainer,
                                                rvCountries,
                                                searchCountry,
                                                tvEmptyResultForQuery,
                                                tvSearchResultLabel,
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup failed, and id holds the last id assigned. For
        // example, if rvCountries is absent, id is R.id.rvCountries and its resource name appears
        // in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One tint, resolved from the theme's title colour for the current dark-mode setting, is
        // shared by the back icon and the search field's compound drawables.
        ColorStateList.valueOf(theme.titleText.defaultColor.getColor(requireContext(), theme.isDarkMode)).apply {
            binding.ivBack.imageTintList = this
            binding.searchCountry.setCompoundDrawableTintList(this)
        }

        binding.rvCountries.apply {
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // divider.
                    ContextCompat.getDrawable(requireContext(),
                        R.drawable.divider_country_selection)?.let { setDrawable(it) }
                },
            )
        }
        // Row taps take the same path as the initial country from the view model.
        adapter = CountriesSelectionAdapter({ item ->
            onCountrySelected(item)
        }, theme)

        binding.rvCountries.adapter = adapter

        // Back pops the parent fragment manager's back stack instead of finishing the activity.
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.searchCountry.apply {
            setTextColor(theme.searchInput.text.defaultColor.getColor(requireContext(), theme.isDarkMode))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // adapter.countries is read after filter has been called with the new text, and
                // the query is copied into the empty-result message. For example, text that
                // matches nothing leaves countries empty, which hides tvSearchResultLabel and
                // shows llEmptyResultContainer.
                override fun afterTextChanged(s: Editable?) {
                    val value = s.toString()
                    adapter.filter(value)
                    binding.tvEmptyResultForQuery.text = value

                    val hasResult = adapter.countries.isNotEmpty()

                    binding.tvSearchResultLabel.isVisible = hasResult
                    binding.llEmptyResultContainer.isVisible = !hasResult
                }
            })
        }

        // Bound to viewLifecycleOwner, so delivery follows the view's lifecycle rather than the
        // fragment's; each value is handled as a selection.
        viewModel.initialCountry.observe(viewLifecycleOwner) {
            onCountrySelected(it)
        }

        // Every navigation command value is passed to showErrorMessage.
        primerViewModel.navigationCommands.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        adjustBottomSheetState(4)

        // Loading runs in the view model's scope on Dispatchers.IO, so it stays off the main
        // thread and is not cancelled when this view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadCountries(navigator)
        }

        // Posted so that focus and cursor placement happen after the view is laid out;
        // setSelection(length()) puts the cursor after any existing text.
        view.post {
            binding.searchCountry.apply {
                requestFocus()
                setSelection(length())
            }
        }
    }

    //endregion

    //region Abstract methods

    abstract fun onCountrySelected(country: CountryCode)

    //endregion
}
