/*
 * Click handler that asks for confirmation before terminating other sessions: it opens a confirm
 * dialog with title, OK and cancel strings. The status text, progress bar and fragment go to the
 * dialog's handler, so this listener itself changes no views.
 */
package app.settings.devices;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivetix.wallet.screens.settings.devices.DevicesFragment;
import com.xgo.wallet.R;

import app.support.FragmentExtensionsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class TerminateSessionClickListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder itemHolder;
    public final TextView statusView;
    public final ProgressBar progressBar;
    public final DevicesFragment fragment;

    public TerminateSessionClickListener(AdapterDelegateViewBindingViewHolder itemHolder, TextView textView, ProgressBar progressBar, DevicesFragment devicesFragment) {
        this.itemHolder = itemHolder;
        this.statusView = textView;
        this.progressBar = progressBar;
        this.fragment = devicesFragment;
    }

    @Override
    public final void onClick(View it) {
        AdapterDelegateViewBindingViewHolder item = this.itemHolder;
        TextView status = this.statusView;
        ProgressBar progress = this.progressBar;
        DevicesFragment devicesFragment = this.fragment;
        // The dialog is shown in the row's context.
        FragmentExtensionsKt.showConfirmDialog(item.getContext(), R.string.terminate_other_title, null, R.string.terminate_other_ok, R.string.terminate_other_cancel,
                new com.mivetix.wallet.screens.settings.devices.TerminateOtherClickHandler(status, progress, devicesFragment));
    }
}
