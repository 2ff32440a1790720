package app.transition;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import android.view.ViewGroup;

/** Starts a transition that animates the changes made to a scene root from now to the next frame. */
public final class DelayedTransitions {
    private DelayedTransitions() {
    }

    public static void begin(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
