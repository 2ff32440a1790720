/*
 * Shared stateless touch listener that turns a finger lift into a click and consumes every touch
 * event.
 */
package app.kyc.personalinfo;

import android.view.MotionEvent;
import android.view.View;

import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;

public final class TouchToClickListener implements View.OnTouchListener {

  public static final TouchToClickListener instance = new TouchToClickListener();

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    int i = PersonalInfoFragment.DEFAULT_VALUE;

    if (event.getAction() == MotionEvent.ACTION_UP) {
      v.performClick();
    }
    // Returning true for every event means the view's own touch handling never runs; only
    // performClick on ACTION_UP reacts.
    return true;
  }
}
