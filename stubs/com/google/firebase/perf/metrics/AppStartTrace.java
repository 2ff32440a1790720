// Stand-in for firebase-perf's app-start trace (firebase-perf is not on the class path; shrunk
// member names as the code uses them): f/g/h/j are the start, first-draw, onResume and end
// timers, k the session supplier, b the trace sink.
package com.google.firebase.perf.metrics;

import perfdata.ProcessState;
import perfdata.SessionRecord;
import perfdata.TraceRecord;

public class AppStartTrace {
    public static AppStartTrace n;

    public Timer f = new Timer();
    public Timer g = new Timer();
    public Timer h = new Timer();
    public Timer j = new Timer();
    public Sessions k = () -> new SessionRecord(null);
    public Sink b = (record, state) -> { };

    public static class Timer {
        /** Wall-clock start in microseconds. */
        public long a = System.currentTimeMillis() * 1000L;
        private final long elapsed = android.os.SystemClock.elapsedRealtimeNanos() / 1000L;

        /** Microseconds from this timer to {@code end}. */
        public long b(Timer end) {
            return end.elapsed - elapsed;
        }
    }

    public interface Sessions { SessionRecord a(); }

    public interface Sink { void d(TraceRecord record, ProcessState state); }
}
