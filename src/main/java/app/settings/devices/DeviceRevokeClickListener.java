/*
 * Click handler for a device row's revoke button. It swaps the button for a progress bar, finds
 * the row's device by id in the view model's current list, and launches a termination coroutine.
 * The completion callback gets the found item and the row position taken at click time. If the
 * list is null or holds no matching device, nothing is launched and the row stays in its loading
 * state.
 */
package app.settings.devices;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.mivetix.wallet.screens.settings.devices.DevicesFragment;
import com.mivetix.wallet.screens.settings.devices.DevicesViewModel;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class DeviceRevokeClickListener implements View.OnClickListener {
    public final AppCompatImageView revokeButton;
    public final ProgressBar progressBar;
    public final DevicesFragment fragment;
    public final AdapterDelegateViewBindingViewHolder itemHolder;

    public DeviceRevokeClickListener(AppCompatImageView appCompatImageView, ProgressBar progressBar, DevicesFragment devicesFragment, AdapterDelegateViewBindingViewHolder itemHolder) {
        this.revokeButton = appCompatImageView;
        this.progressBar = progressBar;
        this.fragment = devicesFragment;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onClick(View it) {
        AppCompatImageView revoke = this.revokeButton;
        ProgressBar progress = this.progressBar;
        DevicesFragment devicesFragment = this.fragment;
        AdapterDelegateViewBindingViewHolder itemHolder = this.itemHolder;
        // The loading state is shown before the lookup, so it appears even when no matching device
        // is found later.
        revoke.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        DevicesViewModel viewModel = devicesFragment.getViewModel();
        Long id = ((DeviceItem) itemHolder.getItem()).getDevice().getId();
        // A device without an id is matched against -1.
        long longValue = id != null ? id.longValue() : -1L;
        // Taken at click time and handed to the completion callback, not read again when the job
        // ends.
        int position = itemHolder.getBindingAdapterPosition();
        Iterable iterable = (List) viewModel.getDevices().getValue();
        Object obj = null;
        if (iterable != null) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                Long deviceId = ((DeviceItem) next).getDevice().getId();
                // Devices with a null id are skipped, so -1 matches only a device whose stored id
                // really is -1; with duplicate ids the first match wins.
                if (deviceId != null && deviceId.longValue() == longValue) {
                    obj = next;
                    break;
                }
            }
            DeviceItem deviceItem = (DeviceItem) obj;
            if (deviceItem == null) {
                return;
            }
            // Launched in the view model's scope with its exception handler, so the job follows
            // the view model's lifetime rather than the row's.
            Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getExceptionHandler(), CoroutineStart.DEFAULT, (scope, continuation) -> new TerminateDeviceContinuation(deviceItem, viewModel, longValue).invoke(continuation));
            // invokeOnCompletion fires when the job finishes normally, fails or is cancelled, so
            // the callback runs in each of these cases.
            job.invokeOnCompletion(new TerminateDeviceCallback(deviceItem, viewModel, position));
        }
    }
}
