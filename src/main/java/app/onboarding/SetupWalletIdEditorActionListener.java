/*
 * Handles keyboard actions on the wallet ID field: on the Done action it asks the
 * SetupWalletIDFragment to collect its wallet ID state and reports the event as handled. Any other
 * action returns false, so the TextView goes on with its default handling.
 */
package app.onboarding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivetix.wallet.screens.onboarding.SetupWalletIDFragment;

public final class SetupWalletIdEditorActionListener implements TextView.OnEditorActionListener {
   public final SetupWalletIDFragment fragment;

   public SetupWalletIdEditorActionListener(SetupWalletIDFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      SetupWalletIDFragment fragment = this.fragment;
      int noId = SetupWalletIDFragment.NO_ID;
      boolean handled;
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         fragment.collectWalletIdState();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
