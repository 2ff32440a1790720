/*
 * Provides the app-preferences settings screen. The base class inflates it through
 * AppSettingsInflater and reads viewModel, which resolves to a SettingsViewModel scoped to the
 * hosting activity. The inflater checks that eight named child views exist before wrapping the
 * root. The view model is built lazily from the activity's store, default factory and default
 * creation extras, so fragments in the same activity receive the same instance.
 */
package com.mivetix.wallet.screens.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.LinearBinding
import app.settings2.BaseAppPrefSettingsFragment
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import androidx.viewbinding.ViewBindings

class AppPrefSettingsFragment: BaseAppPrefSettingsFragment<LinearBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LinearBinding
        get() = AppSettingsInflater

    private object AppSettingsInflater: (LayoutInflater, ViewGroup?, Boolean) -> LinearBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): LinearBinding {
            // Inflated detached and attached by hand; a true attachToParent with a null container
            // throws at the assertion.
            val root = inflater.inflate(R.layout.app_settings_fragment, container, false)
            if (attachToParent) { container!!.addView(root) }
            var missingId: Int
            // The eight ids are checked in the order appicon, back, currencies, currentCurrency,
            // currentIcon, currentTheme, pan, theme, and the first missing one is reported. Only
            // the root goes into the binding, and it must be a LinearLayoutCompat or the cast
            // throws.
            val res = ViewBindings.findChildViewById<LinearLayoutCompat?>(root, R.id.appicon); if(res == null) { missingId = R.id.appicon }
            else {
                val res1 = ViewBindings.findChildViewById<AppCompatImageView?>(root, R.id.back); if(res1 == null) { missingId = R.id.back }
                else {
                    val res2 = ViewBindings.findChildViewById<LinearLayoutCompat?>(root, R.id.currencies); if (res2 == null) { missingId = R.id.currencies }
                    else {
                        val res3 = ViewBindings.findChildViewById<TextView?>(root, R.id.currentCurrency); if(res3 == null) { missingId = R.id.currentCurrency }
                        else {
                            val res4 = ViewBindings.findChildViewById<AppCompatImageView?>(root, R.id.currentIcon); if (res4 == null) { missingId = R.id.currentIcon }
                            else {
                                val res5 = ViewBindings.findChildViewById<TextView?>(root, R.id.currentTheme); if(res5 == null) { missingId = R.id.currentTheme }
                                else {
                                    val res6 = ViewBindings.findChildViewById<LinearLayoutCompat?>(root, R.id.pan); if(res6 == null) { missingId = R.id.pan }
                                    else {
                                        val res7 = ViewBindings.findChildViewById<LinearLayoutCompat?>(root, R.id.theme); if(res7 == null) { missingId = R.id.theme }
                                        else { return LinearBinding(root as LinearLayoutCompat) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if back is missing, the message carries back's full resource name and
            // the later ids go unchecked.
            val missingResourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
        }
    }

    /**
     * Each provider calls requireActivity when invoked, which throws if the fragment is not
     * attached to an activity. Reading viewModel before attachment therefore fails.
     */
    private class ViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> { override fun invoke(): ViewModelStore { return fragment.requireActivity().viewModelStore } }
    private class ViewModelFactoryProvider(private val fragment: Fragment): Function0<ViewModelProvider.Factory> { override fun invoke(): ViewModelProvider.Factory { return fragment.requireActivity().defaultViewModelProviderFactory } }
    private class CreationExtrasProvider(private val fragment: Fragment): Function0<CreationExtras> { override fun invoke(): CreationExtras { return fragment.requireActivity().defaultViewModelCreationExtras } }

    /**
     * Nothing is created until value is first read. It is then taken from the activity's
     * ViewModelStore, so the instance outlives this fragment and is shared with other fragments of
     * the same activity.
     */
    private val settingsViewModel: Lazy<SettingsViewModel> = this.createViewModelLazy(
        SettingsViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(this),
        ViewModelFactoryProvider(this))

    override val viewModel: BaseViewModel
        get() = settingsViewModel.value
}
