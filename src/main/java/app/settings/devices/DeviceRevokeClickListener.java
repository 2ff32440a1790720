package app.settings.devices;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.h1_2;

import com.mivetix.wallet.screens.settings.devices.DevicesFragment;
import com.mivetix.wallet.screens.settings.devices.DevicesViewModel;

import adapter.ItemHolder;

import java.util.Iterator;
import java.util.List;

import vq.s1_2;
import vq.x1_2;

/**
 * Starts revoking the device shown in the clicked row.
 */
public final class DeviceRevokeClickListener implements View.OnClickListener {
    public final AppCompatImageView revokeButton;
    public final ProgressBar progressBar;
    public final DevicesFragment fragment;
    public final ItemHolder itemHolder;

    public DeviceRevokeClickListener(AppCompatImageView appCompatImageView, ProgressBar progressBar, DevicesFragment devicesFragment, ItemHolder itemHolder) {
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
        ItemHolder itemHolder = this.itemHolder;
        // INVISIBLE keeps the button's space so the spinner takes its place without shifting the
        // row.
        revoke.setVisibility(4);
        progress.setVisibility(0);
        DevicesViewModel viewModel = devicesFragment.getViewModel();
        Long id = ((DeviceItem) itemHolder.getItem()).device.getId();
        // A device without an id is matched against -1.
        long longValue = id != null ? id.longValue() : -1L;
        // Captured at click time and handed to the completion callback, not re-read later.
        int position = itemHolder.getItemPosition();
        // With no device list nothing is launched.
        Iterable iterable = (List) viewModel.devicesLiveData.d();
        Object obj = null;
        if (iterable != null) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                Long deviceId = ((DeviceItem) next).device.getId();
                // Null ids are skipped, so an id-less row can only match a device whose id is -1.
                if (deviceId != null && deviceId.longValue() == longValue) {
                    obj = next;
                    break;
                }
            }
            DeviceItem deviceItem = (DeviceItem) obj;
            if (deviceItem == null) {
                return;
            }
            // The job gets the id; the completion callback gets the item and the position from
            // click time.
            s1_2 job = vq.h_2.e(h1_2.a(viewModel), viewModel.exceptionHandler, 0, new TerminateDeviceContinuation(deviceItem, viewModel, longValue, null), 2);
            ((x1_2) job).O(new TerminateDeviceCallback(deviceItem, viewModel, position));
        }
    }
}
