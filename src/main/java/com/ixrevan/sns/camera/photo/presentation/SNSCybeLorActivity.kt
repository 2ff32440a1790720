/*
 * Runs a document-type selector screen: the user picks a country, and the document types offered
 * for it are listed as tappable rows. onCreate fills the header and footer from string keys built
 * from the document type, each paired with a "defaults" key. It then wires the view model's live
 * data to observers: a support sheet, the selected country, the country picker, the document list
 * and navigation. setCountry and showDocuments are the two views the view model's data flows into.
 * The activity result is set to canceled at creation, so leaving without a later result reports
 * cancellation.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.countryselector.CountrySelector
import app.sns.assets.FlagProvider
import app.sns.assets.IconProvider
import base.BaseCameraActivity
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.xgo.wallet.R
import dialogs.CountryDialogObserver
import app.cybelor.CountrySelectedCoroutine
import app.cybelor.CybeLorViewModel
import app.cybelor.CybeLorViewModelFactory
import app.core.domain.DocumentRepository
import app.receive.MultiClickListener
import app.verification2.DocumentIdentifier
import kotlinx.coroutines.launch
import app.observers3.ObserverDispatcher
import app.observers2.ScreenObserver
import app.sns.styles.AppServices
import strings.linkify
import strings.string
import strings.toSpanned
import app.support2.SupportBottomSheet

class SNSCybeLorActivity : BaseCameraActivity<CybeLorViewModel>() {

    /**
     * Empty when the extra is missing; every text key built below takes this value as its middle
     * segment.
     */
    val documentType: String get() = intent.getStringExtra("extra_document_type").orEmpty()
    /**
     * These getters call findViewById on every access and may return null, so each use below is
     * null-safe.
     */
    val countryLayout: SNSFlaggedInputLayout? get() = findViewById(R.id.sns_country_selector)
    val documentsEmptyView: TextView? get() = findViewById(R.id.sns_documents_empty)
    val documentsTitleView: TextView? get() = findViewById(R.id.sns_documents_title)
    val documentsList: ViewGroup? get() = findViewById(R.id.sns_list)

    override fun layoutRes(): Int = R.layout.sns_activity_document_selector

    /**
     * Created lazily on first access, with the intent extras handed to the factory.
     */
    val selectorViewModel: CybeLorViewModel by viewModels {
        CybeLorViewModelFactory(this, sdkViewModelFactoryComponent, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init header

        val selectCountryText = String.format("sns_step_%s_selector_country_prompt", documentType)
        val selectCountryDefaultText = String.format("sns_step_%s_selector_country_prompt", "defaults")

        findViewById<TextView>(R.id.sns_country_title)?.setText(string(selectCountryText, selectCountryDefaultText, null))

        val selectCountryPlaceholder = String.format("sns_step_%s_selector_country_placeholder", documentType)
        val selectCountryDefaultPlaceholder = String.format("sns_step_%s_selector_country_placeholder", "defaults")

        countryLayout?.hint = string(selectCountryPlaceholder, selectCountryDefaultPlaceholder, null)
        // The cast to IconProvider throws if the registered provider is of another type.
        countryLayout?.endIconDrawable = (AppServices.iconProvider as IconProvider).getIcon(this, "iconMore")

        supportActionBar?.setTitle(null as CharSequence?)

        initToolbar()
        // Init footer
        val text = string(
            String.format("sns_step_%s_selector_footerHtml", documentType),
            String.format("sns_step_%s_selector_footerHtml", "defaults"),
            null
        ).takeIf { it.isNotEmpty() }
        text?.let {
            findViewById<TextView>(R.id.sns_footer)?.run {
                this.text = it.toSpanned(this@SNSCybeLorActivity)
                isVisible = true
                // Link taps are routed to the view model, and LinkMovementMethod is what makes the
                // spans respond to taps at all.
                linkify(this) {
                    selectorViewModel.onLinkClicked(it)
                }
                movementMethod = LinkMovementMethod()
            }
        }

        // Acts only on content not yet handled, so a redelivered event does not reopen the sheet,
        // and the tag lookup keeps a second sheet from stacking on the first.
        selectorViewModel.showSupport.observe(this) {
            if (it != null && it.getContentIfNotHandled() != null) {
                if (supportFragmentManager.findFragmentByTag("SNSSupportFragment") == null) {
                    val dialogFragment = SupportBottomSheet()
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.sns_container, dialogFragment, "SNSSupportFragment")
                        // Adding to the back stack lets Back remove the sheet and restore the
                        // selector.
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }
        selectorViewModel.selectedCountry.observe(this, ObserverDispatcher(this, 24))
        selectorViewModel.countryPicker.observe(this, CountryDialogObserver(this, 3))
        selectorViewModel.documentStep.observe(this) { showDocuments(it) }
        selectorViewModel.navigation.observe(this, ScreenObserver(this, 20))
        setResult(RESULT_CANCELED)
    }

    /**
     * A null country clears the name and flag. A non-null country fills both, posts its code to
     * the view model, launches the country-selected coroutine in the view model's scope and hides
     * the country list.
     */
    fun setCountry(country: CountrySelector.Country?) {
        if (country != null) {
            countryLayout?.flagView?.setImageDrawable(FlagProvider.getFlag(country, this))
            countryLayout?.editText?.setText(country.name)
            val model = selectorViewModel
            // postValue delivers on the main thread later, so observers of countryCode may see it
            // after the coroutine below has started.
            model.countryCode.postValue(country.code)
            model.viewModelScope.launch(block = CountrySelectedCoroutine(country, model, null))
            model.showCountryList.value = false
        } else {
            countryLayout?.editText?.setText(null)
            countryLayout?.flagView?.setImageDrawable(null)
        }
    }

    /**
     * Lists the document types of the chosen country under their title; a tap on one picks it
     * (MultiClickListener 3).
     */
    fun showDocuments(state: DocumentRepository.DocumentsState) {
        // Returns without change if the list view is absent; the old rows are removed so each new
        // state replaces the list instead of appending to it.
        val list = documentsList ?: return
        list.removeAllViews()
        state.documentTypes.forEach { type ->
            list.addView(TextView(this).apply {
                text = DocumentIdentifier.getDisplayName(type, this@SNSCybeLorActivity)
                setOnClickListener(MultiClickListener(this@SNSCybeLorActivity, type, 3))
            })
        }
        documentsTitleView?.run {
            val listTitle = String.format("sns_step_%s_selector_iddoc_listTitle", documentType)
            val listTitleDefault = String.format("sns_step_%s_selector_iddoc_listTitle", "defaults")
            text = string(listTitle, listTitleDefault, null)
            // The title is hidden when the state has no document types, so an empty list shows no
            // heading.
            isVisible = state.documentTypes.isNotEmpty()
        }
    }

    /** The screen's view model (ClickHandler 22). */
    fun H(): CybeLorViewModel = selectorViewModel

    companion object
}
