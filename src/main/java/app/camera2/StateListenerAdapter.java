/*
 * Forwards camera state updates to a stream helper, handling each one while holding the helper's
 * lock so it never runs alongside other code under that lock.
 */
package app.camera2;

public final class StateListenerAdapter implements camera.StateUpdate.StateListener {
    public final StreamHelper owner;

    public StateListenerAdapter(StreamHelper streamHelper) {
        this.owner = streamHelper;
    }

    @Override
    public final void onUpdate(camera.StateUpdate stateUpdate) {
        StreamHelper streamHelper = this.owner;
        synchronized (streamHelper.lock) {
            streamHelper.handleUpdate(stateUpdate);
        }
    }
}
