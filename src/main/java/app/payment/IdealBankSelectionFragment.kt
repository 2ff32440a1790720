/*
 * Shows the iDEAL bank-selection screen. onCreateView inflates the layout, checks each required
 * child view in a fixed order and stores the resulting FragmentIdealBankSelectionBinding in
 * bindingDelegate, which getBinding reads back. The class also overrides getBaseBinding and
 * getViewModel, both backed by delegates built in init. It overrides setupViews as well, which
 * sets the method icon to the dark or light logo according to the theme.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import autoclear.AutoClearedValue
import com.xgo.wallet.R
import layouts.ErrorLayoutBinding

class IdealBankSelectionFragment : BaseBankSelectionFragment() {
  /**
   * getBinding reads this value, so it depends on onCreateView having stored one first.
   */
  @JvmField val bindingDelegate: AutoClearedValue = BaseComponent.autoCleared(this)
  @JvmField val baseBindingDelegate: AutoClearedValue
  @JvmField val viewModelDelegate: androidx.lifecycle.j1_2<*>

  init {
    val provider = BaseBindingProvider(this, 2)
    baseBindingDelegate = AutoClearedValue(this, provider)
    // One owner producer feeds both the store producer and the factory producer below, so the view
    // model's store and factory come from the same owner.
    val ownerProducer = FragmentOwnerProducer(this, 5)
    val factoryProducer = OwnerFactoryProducer(ownerProducer, this, 0)
    viewModelDelegate = androidx.fragment.app.v0_2.b(
      this,
      lq.y_2.a(BankSelectionViewModel::class.java),
      OwnerStoreProducer(ownerProducer, 1),
      factoryProducer
    ) as androidx.lifecycle.j1_2<*>
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val root = inflater.inflate(R.layout.fragment_ideal_bank_selection, container, false)
    // missingId always names the view being checked at that moment. When a lookup returns null,
    // control falls out of the nested ifs to the throw with that ID. Example: if the recycler view
    // is absent, missingId is choose_bank_recycler_view and the message names that resource.
    var missingId = R.id.choose_bank_divider_bottom
    val dividerBottom = d.b_2.b<View>(root, R.id.choose_bank_divider_bottom)
    if (dividerBottom != null) {
      missingId = R.id.choose_bank_divider_top
      // The top divider is only checked for presence; it is not passed into the binding.
      if (d.b_2.b<View>(root, R.id.choose_bank_divider_top) != null) {
        missingId = R.id.choose_bank_parent
        val parent = d.b_2.b<RelativeLayout>(root, R.id.choose_bank_parent)
        if (parent != null) {
          missingId = R.id.choose_bank_recycler_view
          val recycler = d.b_2.b<RecyclerView>(root, R.id.choose_bank_recycler_view)
          if (recycler != null) {
            missingId = R.id.choose_bank_title
            val title = d.b_2.b<TextView>(root, R.id.choose_bank_title)
            if (title != null) {
              missingId = R.id.error_layout
              val errorView = d.b_2.b<View>(root, R.id.error_layout)
              if (errorView != null) {
                // The error layout's child views are bound into their own ErrorLayoutBinding,
                // which is nested in this fragment's binding.
                val errorLayout = ErrorLayoutBinding.bind(errorView)
                missingId = R.id.payment_method_back
                val back = d.b_2.b<ImageView>(root, R.id.payment_method_back)
                if (back != null) {
                  missingId = R.id.payment_method_icon
                  val icon = d.b_2.b<ImageView>(root, R.id.payment_method_icon)
                  if (icon != null) {
                    missingId = R.id.progress_bar
                    val progressBar = d.b_2.b<ProgressBar>(root, R.id.progress_bar)
                    if (progressBar != null) {
                      missingId = R.id.spacer
                      val spacer = d.b_2.b<Space>(root, R.id.spacer)
                      if (spacer != null) {
                        // The inflated root is cast to RelativeLayout, so the layout's top-level
                        // element must be one, or a ClassCastException is thrown.
                        val viewBinding = FragmentIdealBankSelectionBinding(
                          root as RelativeLayout,
                          dividerBottom,
                          parent,
                          recycler,
                          title,
                          errorLayout,
                          back,
                          icon,
                          progressBar,
                          spacer
                        )
                        bindingDelegate.value = viewBinding
                        // The returned view is read back through getBinding, from the same
                        // delegate just written.
                        return getBinding().root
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
    // Reached only when one of the checks above failed.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun setupViews() {
    super.setupViews()
    // The dark logo is chosen when t0.d_2.b returns true for the theme's isDarkMode and true;
    // otherwise the light logo is used.
    val logoRes = if (t0.d_2.b(getTheme().isDarkMode, true)) R.drawable.ic_logo_ideal_dark else R.drawable.ic_logo_ideal_light
    getBinding().paymentMethodIcon.setImageResource(logoRes)
  }

  override fun getBaseBinding(): BaseBankSelectionBinding = baseBindingDelegate.getValue(this) as BaseBankSelectionBinding

  override fun getViewModel(): BankSelectionViewModel = viewModelDelegate.value as BankSelectionViewModel

  fun getBinding(): FragmentIdealBankSelectionBinding = bindingDelegate.getValue(this) as FragmentIdealBankSelectionBinding

  companion object {
    /**
     * Property references for binding and baseBinding, named after the getters whose delegates
     * they describe.
     */
    @JvmField val delegates = arrayOf<rq.h_2<*>>(
      BaseComponent.propertyReference(IdealBankSelectionFragment::class.java, "binding", "getBinding()Lio/primer/android/databinding/FragmentIdealBankSelectionBinding;"),
      lq.s_2(IdealBankSelectionFragment::class.java, "baseBinding", "getBaseBinding()Lio/primer/android/ui/fragments/bank/binding/BaseBankSelectionBinding;")
    )
    @JvmField val shared = IdealBankSelectionCompanion()
  }
}
