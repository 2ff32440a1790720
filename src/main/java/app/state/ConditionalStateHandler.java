package app.state;

import statemachine.State;
import statemachine.StateHandler;

public abstract class ConditionalStateHandler extends StateHandler {
    @Override
    public final void process(State aState) {
        // Stored before any check, so currentState reflects this state even when it is skipped.
        currentState = aState;

        // Always evaluated, even for states shouldHandle rejects, so isHandled must accept any
        // state.
        boolean isHandled = isHandled(aState);

        if (shouldHandle(aState) && !isHandled) {
            handle(aState);
        } else {
            // States that are rejected or already handled go here instead of handle.
            advance(Integer.MAX_VALUE);
        }
    }

    /**
     * Returns whether the given state should be handled by this handler.
     *
     * @param aState the state to verify if should be handled.
     * @return true if the provided state should be handled, false otherwise.
     */
    public abstract boolean shouldHandle(State aState);

    /**
     * Returns whether the given state is already handled, in which case it is not handled again.
     *
     * @param aState the state to be checked.
     * @return true if the state is already handled, false otherwise.
     */
    public abstract boolean isHandled(State aState);

    /**
     * Handles the received state.
     *
     * @param aState the state to be handled.
     */
    public abstract void handle(State aState);
}
