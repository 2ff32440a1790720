/*
 * Dispatches list-item and dialog clicks by kind, using an owner and an item fixed at construction
 * whose types depend on kind. Most kinds hand the holder's bound item, the stored View or an
 * InfoRow value to a Kotlin function. Kind 7 resolves a support contact click, and the default
 * handles an option-list selection.
 */
package app.balance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivetix.wallet.screens.kyc.address.StateChooserFragment;
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment;

import app.core.EventDispatcher;
import app.core.SdkCore;
import app.ui.CountryAdapter;
import app.dialogs.OptionList;
import app.events.SdkEvent;
import app.events.SdkEventListener;
import app.info.InfoRow;
import app.list.BindingHolder;
import app.list.ItemHolder;
import app.logging.Logger;
import app.model.SupportItem;
import app.support.IntentUtils;
import app.support2.SupportBottomSheet;
import app.types.SupportItemTypes;

public final class SupportItemClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;
    public SupportItemClickDispatcher(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kinds 0–2 pass the item currently bound to the clicked holder to the adapter's click
            // function, so recycled holders report their current item.
            case 0: {
                BalanceListAdapter adapter = (BalanceListAdapter) owner;
                ItemHolder holder = (ItemHolder) item;
                ((kotlin.jvm.functions.Function1) adapter.getOnItemClick()).invoke(holder.boundItem());
                break;
            }
            case 1: {
                CountryAdapter adapter = (CountryAdapter) owner;
                ItemHolder holder = (ItemHolder) item;
                ((kotlin.jvm.functions.Function1) adapter.getOnItemClick()).invoke(holder.boundItem());
                break;
            }
            case 2: {
                StateChooserFragment.StateAdapter adapter = (StateChooserFragment.StateAdapter) owner;
                ItemHolder holder = (ItemHolder) item;
                ((kotlin.jvm.functions.Function1) adapter.getOnStateClick()).invoke(holder.boundItem());
                break;
            }
            // Passes the stored item view, not the clicked view v, to the function.
            case 3:
                ((kotlin.jvm.functions.Function1) owner).invoke((View) item);
                break;
            case 4:
                ((kotlin.jvm.functions.Function1) owner).invoke(((ItemHolder) item).boundItem());
                break;
            // Passes only the value of the InfoRow bound to the holder.
            case 5:
                ((kotlin.jvm.functions.Function1) owner).invoke(((InfoRow) ((BindingHolder) item).boundModel()).value);
                break;
            case 6: {
                Fragment fragment = (SecuritySettingsFragment) owner;
                // Starts the stored intent with request code 1111; the result returns to the
                // fragment's onActivityResult.
                fragment.startActivityForResult((Intent) item, 1111);
                break;
            }
            case 7: {
                SupportItem supportItem = (SupportItem) owner;
                Fragment fragment = (SupportBottomSheet) item;
                Context context = fragment.requireContext();
                // The SDK event is sent only when a listener is registered, and it is sent before
                // the click itself is handled.
                SdkEventListener listener = SdkCore.INSTANCE.getEventListener();
                if (listener != null) {
                    SdkEvent.SupportItemClicked event = new SdkEvent.SupportItemClicked(
                            SupportItemTypes.asString(supportItem.type), supportItem.value);
                    ((EventDispatcher) listener).dispatch(event);
                }
                kotlin.jvm.functions.Function1<SupportItem, kotlin.Unit> onClick = supportItem.onClick;
                // A custom onClick always counts as handled; only the built-in handling can fail
                // and reach the error log.
                boolean handled = true;
                if (onClick != null) {
                    onClick.invoke(supportItem);
                } else {
                    // Types start at 1, so ordinal 0 is type 1, the web address handled in the
                    // else branch.
                    int ordinal = supportItem.type - 1;
                    if (ordinal != 0) {
                        // Ordinal 1 is an e-mail address, anything else cannot be opened.
                        handled = ordinal != 1 ? false
                                : IntentUtils.openUri(context,
                                Uri.parse(new StringBuilder("mailto:").append(supportItem.value).toString()));
                    } else {
                        String url = supportItem.value;
                        handled = IntentUtils.openUri(context,
                                Uri.parse(!kotlin.text.StringsKt.startsWith(url, "https://", false) && !kotlin.text.StringsKt.startsWith(url, "http://", false)
                                ? "http://" + url : url));
                    }
                }
                // For the web and mail paths, handled is whatever openUri returned.
                if (!handled) {
                    Logger.error("The SDK is not possible to resolve a click on support item (" + supportItem + ")");
                }
                break;
            }
            default: {
                OptionList list = (OptionList) owner;
                OptionList.Option option = (OptionList.Option) item;
                OptionList.Listener callbacks = list.callbacks;
                // The selection goes to the outer list's listener when one is set, and the list is
                // dismissed in either case.
                OptionList.Listener listener = callbacks.this$0.listener;
                if (listener != null) {
                    listener.onSelected(option);
                }
                callbacks.this$0.dismiss();
                break;
            }
        }
    }
}
