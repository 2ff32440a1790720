/*
 * Shows the list of vaulted payment methods. onCreateView checks every required child view and
 * stores a FragmentVaultedPaymentMethodsBinding. onViewCreated styles the title, edit label and
 * back button from the CheckoutTheme, then wires the observer and click listeners. The theme,
 * adapter, binding and view model each come from a delegate and are read through the get methods
 * at the bottom, while Koin lookups use the instance returned by getKoin.
 */
package app.payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import autoclear.AutoClearedValue
import com.xgo.wallet.R
import app.send.ui.DiContainer
import app.ui.ActionClickListener as FragmentClickHandler
import app.ui.ActionClickListener as FragmentClickListener
import observers.FragmentObserver
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools
import theme.CheckoutTheme

class VaultedPaymentMethodsFragment : Fragment(), DiComponent {
  @JvmField var hasChanges: Boolean = false
  /**
   * The theme is created on the first call to getTheme through ThemeProvider, using Koin's default
   * lazy thread-safety mode.
   */
  @JvmField val uiStateDelegate = lazy(KoinPlatformTools.defaultLazyMode(), ThemeProvider(this, 0))
  @JvmField val bindingDelegate: AutoClearedValue = BaseComponent.autoCleared(this)
  /**
   * The store producer receives a lambda calling requireActivity(), which throws
   * IllegalStateException if it is called while the fragment has no activity.
   */
  @JvmField val viewModelDelegate: androidx.lifecycle.ViewModelLazy<*> = androidx.lifecycle.ViewModelLazy(
    CheckoutViewModel::class,
    ViewModelStoreProducer({ requireActivity() }, 1) as () -> androidx.lifecycle.ViewModelStore,
    ViewModelFactoryProducer(this, 3)
  )
  @JvmField var items: List<*> = emptyList<Any>()
  /**
   * The adapter delegate is built in init from AdapterProvider and read through getAdapter.
   */
  @JvmField val adapterDelegate: AutoClearedValue

  init {
    val provider = AdapterProvider(this, 0)
    adapterDelegate = AutoClearedValue(this, provider)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val root = inflater.inflate(R.layout.fragment_vaulted_payment_methods, container, false)
    // missingId names the view being checked at that moment, so the NullPointerException below
    // reports the first absent one; for example, a missing title label gives vault_title_label.
    var missingId = R.id.edit_vaulted_payment_methods
    val editLabel = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(root, R.id.edit_vaulted_payment_methods)
    if (editLabel != null) {
      missingId = R.id.edit_vaulted_payment_methods_done
      // The done button, the edit back button and both header layouts are only checked for
      // presence; they are not kept in the binding.
      if (androidx.viewbinding.ViewBindings.findChildViewById<Button>(root, R.id.edit_vaulted_payment_methods_done) != null) {
        missingId = R.id.edit_vaulted_payment_methods_go_back
        if (androidx.viewbinding.ViewBindings.findChildViewById<ImageButton>(root, R.id.edit_vaulted_payment_methods_go_back) != null) {
          missingId = R.id.primer_edit_vaulted_payment_methods_header
          if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(root, R.id.primer_edit_vaulted_payment_methods_header) != null) {
            missingId = R.id.primer_view_vaulted_payment_methods_header
            if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(root, R.id.primer_view_vaulted_payment_methods_header) != null) {
              missingId = R.id.vault_recycler_view
              val recycler = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(root, R.id.vault_recycler_view)
              if (recycler != null) {
                missingId = R.id.vault_title_label
                val titleLabel = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(root, R.id.vault_title_label)
                if (titleLabel != null) {
                  missingId = R.id.vaulted_payment_methods_go_back
                  val goBack = androidx.viewbinding.ViewBindings.findChildViewById<ImageButton>(root, R.id.vaulted_payment_methods_go_back)
                  if (goBack != null) {
                    // The root must be a NestedScrollView, or this cast throws ClassCastException.
                    val viewBinding = FragmentVaultedPaymentMethodsBinding(root as NestedScrollView, editLabel, recycler, titleLabel, goBack)
                    bindingDelegate.value = viewBinding
                    return getBinding().root
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The title colour depends on both the theme's colour and isDarkMode, resolved against the
    // current context.
    getBinding().vaultTitleLabel.setTextColor(getTheme().titleText.color.getColor(requireContext(), getTheme().isDarkMode))
    val labelButton = getBinding().editVaultedPaymentMethods
    labelButton.setTextColor(getTheme().actionText.color.getColor(requireContext(), getTheme().isDarkMode))
    // Size is given in pixels
    labelButton.setTextSize(0, getTheme().actionText.fontSize.getDimension(requireContext()))
    // Observing with viewLifecycleOwner ties the observer to the view's lifecycle, so it stops
    // receiving updates once the view is destroyed.
    getViewModel().vaultedPaymentMethods.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    getBinding().vaultedPaymentMethodsGoBack.setOnClickListener(FragmentClickListener(this, 20))
    // The back arrow is tinted with the same title colour as the label above.
    getBinding().vaultedPaymentMethodsGoBack.setImageTintList(
      ColorStateList.valueOf(getTheme().titleText.color.getColor(requireContext(), getTheme().isDarkMode))
    )
    // FragmentClickHandler and FragmentClickListener are both aliases of ActionClickListener; the
    // two listeners differ only in the integer passed along with the fragment.
    getBinding().editVaultedPaymentMethods.setOnClickListener(FragmentClickHandler(this, 26))
  }

  /**
   * The Koin instance used by this DiComponent, taken from DiContainer.
   */
  override fun getKoin(): Koin = DiContainer.koin()

  fun getAdapter(): VaultedPaymentMethodRecyclerAdapter = adapterDelegate.getValue(this) as VaultedPaymentMethodRecyclerAdapter
  fun getBinding(): FragmentVaultedPaymentMethodsBinding = bindingDelegate.getValue(this) as FragmentVaultedPaymentMethodsBinding
  fun getTheme(): CheckoutTheme = uiStateDelegate.value as CheckoutTheme
  fun getViewModel(): CheckoutViewModel = viewModelDelegate.value as CheckoutViewModel

  companion object : holders.CompanionHolder {
    /**
     * Property references describing the binding and adapter delegates, matched to getBinding and
     * getAdapter.
     */
    @JvmField val delegates = arrayOf<kotlin.reflect.KProperty<*>>(
      BaseComponent.propertyReference(VaultedPaymentMethodsFragment::class.java, "binding", "getBinding()Lio/primer/android/databinding/FragmentVaultedPaymentMethodsBinding;"),
      kotlin.jvm.internal.PropertyReference1Impl(VaultedPaymentMethodsFragment::class.java, "adapter", "getAdapter()Lio/primer/android/ui/VaultedPaymentMethodRecyclerAdapter;", 0)
    )
  }
}
