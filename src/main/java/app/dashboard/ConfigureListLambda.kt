package app.dashboard

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.databinding.DashboardBinding
import kyc.phone.coroutines.SmsClickListener
import app.dashboard.SpacingDecoration as DividerSpaceDelegate

class ConfigureListLambda(
    private val dashboard: DashboardAdapter,
    private val onClick: () -> Unit
) : (Any) -> Unit {

    override fun invoke(binder: Any) {
        // Both casts throw ClassCastException unless the binder is an ItemHolder whose binding is
        // a DashboardBinding.
        val itemHolder = binder as ItemHolder<*, *>
        val binding = itemHolder.binding as DashboardBinding
        val rootView = binding.root
        val recyclerView = binding.recyclerView

        // One span in vertical orientation lays the coins out as a single column.
        val layoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerSpaceDelegate(itemHolder.spacing))

        val emptySection = EmptyCoinSection(dashboard.walletSource)
        recyclerView.adapter = emptySection

        // Restores the scroll state when the item is attached
        val restoreScrollState = RestoreScrollStateAction(dashboard, recyclerView)
        // Each holder accepts only one attach handler and one detach handler. Binding the same
        // holder twice throws instead of silently replacing the earlier scroll handlers.
        itemHolder.onViewAttachedToWindow(restoreScrollState)

        // Saves the scroll state when the item is detached
        val saveScrollState = SaveScrollStateAction(dashboard, itemHolder)
        itemHolder.onViewDetachedFromWindow(saveScrollState)

        rootView.setOnClickListener(SmsClickListener(onClick, 1))
        itemHolder.bind(EmptyWalletsDescriptionUpdater(binding.descriptionView, itemHolder, emptySection))
    }

}
