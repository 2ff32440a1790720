/*
 * A bottom sheet of support options. It sets its title and subtitle, then builds a SupportItemView
 * for each configured support item. Each view gets an icon, HTML-parsed title and subtitle, and a
 * click dispatcher, and is added to the list container. The sheet's view model is a plain
 * SupportViewModel exposed as the base type.
 */
package app.support2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.balance.SupportItemClickDispatcher
import com.xgo.wallet.R
import app.vision.fromHtml
import app.vision.ActivityUtils.getResString as getString
import app.sns.assets.IconProvider
import app.sns.styles.AppServices
import base.BaseViewModel2
import app.sumsub.view.StepState
import app.sumsub.view.SupportItemView
import app.sumsub.view.setStepState

class SupportBottomSheet : BaseFragment<BaseViewModel2>() {

    override val layoutId: Int
        get() = R.layout.sns_bottom_sheet_support

    private val supportViewModel by viewModels<SupportViewModel> { SupportViewModelFactory() }
    override val viewModel: BaseViewModel2
        get() = supportViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView = this.view?.findViewById<TextView>(R.id.sns_title)
        // If the fragment has no context, the text becomes null and the TextView shows nothing.
        titleView?.setText(context?.let { getString(it, R.string.sns_support_title) })

        val subtitleView = this.view?.findViewById<TextView>(R.id.sns_subtitle)
        subtitleView?.setText(context?.let { getString(it, R.string.sns_support_subtitle) })

        AppServices.config?.supportItems?.forEach {
            // Only items whose key is null or empty are shown; keyed items are skipped.
            if (it.key().isNullOrEmpty()) {
                val itemView = SupportItemView(requireContext())
                itemView.setStepState(StepState.INIT)
                // An explicit icon wins; iconName is resolved through the provider only when icon
                // is null, and the cast throws if the provider is not an IconProvider.
                val icon = it.icon ?: it.iconName?.let { icon ->
                    (AppServices.iconProvider as IconProvider).getIcon(requireContext(), icon)
                }
                itemView.setIconStart(icon)
                itemView.setTitle(context?.let { ctx -> getString(ctx, it.titleRes) }?.fromHtml(requireContext()))
                itemView.setSubtitle(context?.let { ctx -> getString(ctx, it.subtitleRes) }?.fromHtml(requireContext()))
                // Each item's click is delegated to a dispatcher that holds the item and this
                // sheet.
                itemView.setOnClickListener(SupportItemClickDispatcher(it, this@SupportBottomSheet, 7))
                // The container is looked up for every item; if it is absent, the item is built
                // but never shown.
                this.view?.findViewById<ViewGroup?>(R.id.sns_list)?.addView(itemView)
            }
        }

        val listView = this.view?.findViewById<ViewGroup?>(R.id.sns_list)
        if (listView != null) {
            // Only touches the service locator once the list is present
            AppServices
        }
    }

    companion object
}
