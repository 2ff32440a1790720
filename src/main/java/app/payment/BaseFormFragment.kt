/*
 * Base fragment that takes its theme settings from Koin and lazily creates form, shared and
 * checkout view models. Once the view exists, it logs an analytics event, copies the selected
 * payment method into the shared view model and observes checkout state. Subclasses supply the
 * binding. bindHeader and bindLogo then fill its title, subtitle, badge and icon views from header
 * data and theme colors.
 */
package app.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

abstract class BaseFormFragment : Fragment(), KoinAware, HeaderView {

    /**
     * Supplied by subclasses; bindHeader and bindLogo reach every view through it.
     */
    abstract val binding: PaymentItemViews
    val themeConfig: ui.theme.ThemeConfig by lazy(
        KoinPlatformTools.defaultLazyMode(),
        KoinInstanceProducer(this, 1)
    )
    val formViewModel: FormViewModel by createViewModelLazy(
        FormViewModel::class,
        ViewModelProducer(this, 6),
        ViewModelProducer(this, 7)
    )
    val sharedViewModel: SharedFormViewModel by createViewModelLazy(
        SharedFormViewModel::class,
        FragmentProducer(this, 2),
        FactoryProducer(this, 2)
    )
    /**
     * Built in a run block so that one owner producer instance can feed both the store producer
     * and the Koin factory producer.
     */
    val checkoutViewModel: CheckoutViewModel by run {
        // The store and the factory share one owner producer.
        val ownerProducer = FragmentProducer(this, 3)
        val factoryProducer = KoinFactoryProducer(ownerProducer, this, 1)
        createViewModelLazy(
            CheckoutViewModel::class,
            OwnerStoreProducer(ownerProducer, 1),
            factoryProducer
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged first. Payment method context is attached only when a selected method with a type
        // exists; otherwise that argument is null.
        checkoutViewModel.addAnalyticsEvent(
            UiAnalyticsEvent(
                3,
                9,
                AnalyticsObjectId.DYNAMIC_FORM,
                4,
                formViewModel.selectedPaymentMethod.value?.paymentMethod?.type?.let {
                    PaymentMethodContextParams(it)
                }
            )
        )
        // Copies the value held at this moment; later changes to the selection are not forwarded
        // here.
        sharedViewModel.setSelectedPaymentMethod(formViewModel.selectedPaymentMethod.value)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment instance lives on.
        checkoutViewModel.state.observe(viewLifecycleOwner, analytics.LiveDataDispatcher(this, 28))
        checkoutViewModel.taggedWith(formViewModel.selectedPaymentMethod.value?.paymentMethod?.type ?: "")
    }

    override fun bindHeader(headerData: HeaderData?) {
        bindLogo()
        (headerData!!.titleRes)?.let { res ->
            with(binding.titleView) {
                text = getString(res)
                visibility = View.VISIBLE
            }
        } ?: run { binding.titleView.visibility = View.GONE }
        (headerData.subtitleRes)?.let { res ->
            with(binding.subtitleView) {
                text = getString(res)
                visibility = View.VISIBLE
            }
        } ?: run { binding.subtitleView.visibility = View.GONE }
        binding.badgeView.setImageResource(headerData.logoRes)
    }

    open fun bindLogo() {
        binding.iconView.apply {
            // Tints the icon with the theme's default icon color, resolved for the current context
            // and the dark-mode flag.
            setColorFilter(
                themeConfig.iconTheme.defaultColor.getColor(requireContext(), themeConfig.isDarkMode)
            )
            setOnClickListener(app.registration.ui.ActionClickListener(this@BaseFormFragment, 23))
        }
    }

    final override fun getKoin(): Koin = jd.KoinContainer.getKoin()

    companion object {

        const val DEFAULT_ID = 0
    }
}
