package app.onboarding;

import android.view.KeyEvent;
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
      // 6 is the IME "done" action
      if (actionId == 6) {
         fragment.collectWalletIdState();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
