package app.payments;

/** Takes the card checkout's tracked events. */
public interface EventTracker {
    void track(TrackingEvent event);
}
