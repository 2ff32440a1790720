/*
 * Member-injection contract that the devices base fragment casts its generated component to on
 * first attach.
 */
package app.settings.devices;

import com.mivetix.wallet.screens.settings.devices.DevicesFragment;

public interface DevicesFragmentInjector {
  void injectDevicesFragment(DevicesFragment fragment);
}
