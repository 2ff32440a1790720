/*
 * Handles touches for a keyboard delete key: pressing starts repeated deletion, and lifting or
 * cancelling ends it. In both cases the event still goes on to the keyboard's own onTouchEvent.
 */
package app.utils.views;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mivetix.wallet.utils.views.KeyboardView;


public final class TouchListener implements View.OnTouchListener {
    /**
     * Only kind 0 is handled; any other kind returns false, so the touch is not consumed here.
     */
    public final int kind;
    public final FrameLayout target;

    public TouchListener(FrameLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                KeyboardView keyboard = (KeyboardView) this.target;
                // A disabled keyboard skips the delete logic entirely.
                if (!keyboard.isEnabled()) {
                    return keyboard.onTouchEvent(motionEvent);
                }
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL, so a
                // cancelled gesture stops deletion just like a release.
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        keyboard.deletePressed = false;
                        Handler handler = keyboard.getHandler();
                        handler.removeCallbacks(keyboard.deleteCallback::invoke);
                        // The delay goes back to 1000 so the next press starts fresh.
                        keyboard.currentDelay = 1000L;
                    }
                } else {
                    keyboard.deletePressed = true;
                    keyboard.repeatDelete();
                }
                return keyboard.onTouchEvent(motionEvent);
            default:
                return false;
        }
    }
}
