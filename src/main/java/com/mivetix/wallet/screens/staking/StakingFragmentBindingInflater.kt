/*
 * Inflates staking_fragment and gathers its required descendants into a StakingFragmentBinding,
 * matching the fragment's bindingInflater signature of inflater, optional parent and attach flag.
 * Thirteen lookups run in a fixed order, and viewId is updated before each one. When any lookup
 * returns null, control leaves the nested ifs and reaches the single throw, which names the last
 * ID tried. Three views are only checked for presence and are not kept in the binding:
 * collapsing_toolbar, pan and toolbar.
 */
package com.mivetix.wallet.screens.staking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import app.databinding.StakingFragmentBinding
import com.mivetix.wallet.utils.views.OffsetAppbarLayout
import com.xgo.wallet.R

object StakingFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> StakingFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): StakingFragmentBinding {
        // Always inflates with attachToRoot false. Passing true would make inflate return the
        // parent rather than the layout root, and the binding needs the root.
        val view = inflater.inflate(R.layout.staking_fragment, parent, false)
        if (attachToParent) {
            // With attachToParent true, a null parent throws here before any lookup. Attachment
            // also happens before the checks, so if a lookup below fails, the inflated view stays
            // inside parent.
            parent!!.addView(view)
        }
        var viewId = R.id.collapsing_toolbar
        // findChildViewById searches below the root, not the root itself. The collapsing toolbar
        // only has to be present.
        if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view,
                        viewId) != null) {
            viewId = R.id.enableStakingButton
            val enableStakingButton = ViewBindings.findChildViewById<Button>(view, viewId)
            if (enableStakingButton != null) {
                // Container view kept in the binding alongside the button looked up just before
                // it.
                viewId = R.id.enableStakingView
                val enableStakingView = ViewBindings.findChildViewById<LinearLayout>(view,
                        viewId)
                if (enableStakingView != null) {
                    viewId = R.id.help
                    val help =
                            ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
                    if (help != null) {
                        // The OffsetAppbarLayout only has to be present, like the collapsing
                        // toolbar; it is not passed to the binding.
                        viewId = R.id.pan
                        if (ViewBindings.findChildViewById<OffsetAppbarLayout>(view,
                                        viewId) != null) {
                            viewId = R.id.safeDisclaimer
                            val safeDisclaimer = ViewBindings.findChildViewById<AppCompatTextView>(
                                view,
                                viewId
                            )
                            if (safeDisclaimer != null) {
                                // This text view receives the HTML disclaimer and link handling in
                                // StakingFragment.onViewCreated.
                                viewId = R.id.stakingAgreementDisclaimer
                                val stakingAgreementDisclaimer = ViewBindings.findChildViewById<TextView>(
                                    view,
                                    viewId
                                )
                                if (stakingAgreementDisclaimer != null) {
                                    viewId = R.id.subTitle
                                    val subTitle = ViewBindings.findChildViewById<AppCompatTextView>(
                                        view,
                                        viewId
                                    )
                                    if (subTitle != null) {
                                        viewId = R.id.supportedAssets
                                        val supportedAssets = ViewBindings.findChildViewById<AppCompatTextView>(
                                            view,
                                            viewId
                                        )
                                        if (supportedAssets != null) {
                                            // The tab layout and the pager looked up last are
                                            // linked by a TabLayoutMediator in the fragment.
                                            viewId = R.id.tabLayout
                                            val tabLayout = ViewBindings.findChildViewById<TabLayout>(
                                                view,
                                                viewId
                                            )
                                            if (tabLayout != null) {
                                                viewId = R.id.title
                                                val title = ViewBindings.findChildViewById<AppCompatTextView>(
                                                    view,
                                                    viewId
                                                )
                                                if (title != null) {
                                                    viewId = R.id.toolbar
                                                    // The toolbar only has to be present and is not
                                                    // kept.
                                                    if (ViewBindings.findChildViewById<Toolbar>(
                                                                    view,
                                                                    viewId) != null) {
                                                        viewId = R.id.viewPager
                                                        val viewPager =
                                                                ViewBindings.findChildViewById<ViewPager2>(view,
                                                                        viewId)
                                                        // The final lookup; reaching the return means all
                                                        // thirteen succeeded.
                                                        if (viewPager != null) {
                                                            // The root is cast to CoordinatorLayout, so a
                                                            // different root type fails with ClassCastException
                                                            // instead of the missing-view message.
                                                            return StakingFragmentBinding(
                                                                    view as CoordinatorLayout,
                                                                    enableStakingButton,
                                                                    enableStakingView,
                                                                    help,
                                                                    safeDisclaimer,
                                                                    stakingAgreementDisclaimer,
                                                                    subTitle,
                                                                    supportedAssets,
                                                                    tabLayout,
                                                                    title,
                                                                    viewPager)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tabLayout is missing, viewId is R.id.tabLayout, so the message names it,
        // and title, toolbar and viewPager are never looked up.
        val idName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $idName")
    }
}
