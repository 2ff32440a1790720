package app.payments;

/**
 * A user action on the card checkout, as handed to an EventTracker: action and object codes, the
 * screen it happened on, the object's id code and its context.
 */
public final class TrackingEvent {
    public final int action;
    public final int objectType;
    public final ScreenName place;
    public final int objectId;
    public final EventParams params;

    public TrackingEvent(int action, int objectType, ScreenName place, int objectId, EventParams params) {
        this.action = action;
        this.objectType = objectType;
        this.place = place;
        this.objectId = objectId;
        this.params = params;
    }

    @Override
    public String toString() {
        return "TrackingEvent(action=" + action + ", objectType=" + objectType + ", place=" + place
                + ", objectId=" + objectId + ", params=" + params + ')';
    }
}
