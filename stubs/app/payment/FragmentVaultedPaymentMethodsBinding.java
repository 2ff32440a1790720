// Stand-in for the card-checkout SDK's view binding (the SDK is not served): the saved payment
// methods screen (layout fragment_vaulted_payment_methods), built by VaultedPaymentMethodsFragment.
package app.payment;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike a generated view binding, this stub offers no static inflate or bind method; callers pass
 * the views in.
 */
public final class FragmentVaultedPaymentMethodsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView editVaultedPaymentMethods;
    public final RecyclerView vaultRecyclerView;
    public final TextView vaultTitleLabel;
    public final ImageButton vaultedPaymentMethodsGoBack;

    public FragmentVaultedPaymentMethodsBinding(NestedScrollView rootView, TextView editVaultedPaymentMethods,
            RecyclerView vaultRecyclerView, TextView vaultTitleLabel, ImageButton vaultedPaymentMethodsGoBack) {
        this.rootView = rootView;
        this.editVaultedPaymentMethods = editVaultedPaymentMethods;
        this.vaultRecyclerView = vaultRecyclerView;
        this.vaultTitleLabel = vaultTitleLabel;
        this.vaultedPaymentMethodsGoBack = vaultedPaymentMethodsGoBack;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
