/*
 * Routes a click to one of six actions, chosen by actionId, acting on a host and a payload
 * captured when the listener is built. Each branch casts both objects to the types it expects, so
 * the pair must match the id. Any value other than 0 to 4 goes to the ID document image branch,
 * which reads the payload as a String.
 */
package app.registration.ui;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.kyc.form.IdDocImageController;
import app.kyc.hilt.DocumentAdapter;
import app.support.FragmentExtensionsKt;
import wallet.ui.ItemSelectionAdapter;

import com.mivetix.wallet.screens.history.WalletFilterFragment;
import com.mivetix.wallet.screens.setup2fa.EnableTwoFaAction;
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment;
import com.xgo.wallet.R;

/**
 * Shared click listener; {@code actionId} selects what a click does with {@code host} and {@code payload}.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    public final Object host;
    public final Object payload;
public final int actionId;
    public FilterDialogClickListener(Object host, Object payload,int actionId) {
this.actionId=actionId;
        this.host = host;
        this.payload = payload;
    }
    @Override
    public final void onClick(View it) {
        switch (actionId) {
            case 0:
                WalletFilterFragment fragment =
                        (WalletFilterFragment) host;
                RegistrationSteps steps =(RegistrationSteps)payload;
                // Publishes the selected items as the fragment result, under the request id from
                // the fragment's arguments, and only then dismisses.
                FragmentExtensionsKt.setFragmentResult(fragment,steps.items,
                        WalletFilterFragmentArgs.fromBundle(fragment.requireArguments()).getReqID());
                fragment.dismiss();


                return;




            case 1:
                DocumentAdapter documentAdapter = (DocumentAdapter) host;
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) payload;

                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                // is no longer bound, and that -1 reaches the callback unchanged.
                documentAdapter.getClickListener().invoke(holder.getBindingAdapterPosition());


                return;

            case 2:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) host;
                AdapterDelegateViewBindingViewHolder itemHolder2 = (AdapterDelegateViewBindingViewHolder)payload;

                // The holder's bound item is read at click time and passed to the function.
                function1.invoke(itemHolder2.getItem());

                return;

            case 3:
                AdapterDelegateViewBindingViewHolder itemHolder3 =(AdapterDelegateViewBindingViewHolder)host;
                Settings2FAFragment fragment3 = (Settings2FAFragment) payload;
                // This only shows the delete confirmation. The actual work is in
                // EnableTwoFaAction, built from the same holder and fragment, and runs when the
                // user confirms.
                FragmentExtensionsKt.showConfirmDialog(itemHolder3.getContext(),
                        R.string.settings_2fa_delete_title,R.string.settings_2fa_delete_message,
                        R.string.settings_2fa_delete_ok,R.string.settings_2fa_delete_cancel,
                        new EnableTwoFaAction(itemHolder3,fragment3));

                return;
            case 4:
                ItemSelectionAdapter itemSelectionAdapter = (ItemSelectionAdapter) host;
                AdapterDelegateViewBindingViewHolder itemHolder4 = (AdapterDelegateViewBindingViewHolder)payload;

                // The selected index is updated before onSelect runs, so the callback already sees
                // the new selection; both receive the same position.
                itemSelectionAdapter.setSelectedIndex(itemHolder4.getBindingAdapterPosition());
                itemSelectionAdapter.getOnSelect().invoke(itemHolder4.getBindingAdapterPosition());

                return;

            default:

                IdDocImageController idDocImageController = (IdDocImageController) host;
                String typeName = (String) payload;
                // The payload must be a String; a null payload is passed on as null.
                idDocImageController.onSelect.invoke(typeName);


                return;

        }

    }
}
