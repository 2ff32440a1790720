package app.predraw;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Runs an action once, just before the view is next drawn (then the hook removes itself). */
public final class OneShotPreDraw {
    private OneShotPreDraw() {
    }

    public static OneShotPreDrawListener add(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
