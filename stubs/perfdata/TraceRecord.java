// Stand-in for firebase-perf's trace record and its builder (not on the class path): a named span
// with start time, duration, sub-traces and sessions.
package perfdata;

import java.util.ArrayList;
import java.util.List;

public class TraceRecord {
    public String name;
    public long startTime;
    public long duration;
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final List<SessionRecord> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void addSubtraces(TraceRecord record, List<TraceRecord> list) {
        record.subtraces.addAll(list);
    }

    public static void addSession(TraceRecord record, SessionRecord session) {
        record.sessions.add(session);
    }

    public static class Builder {
        public TraceRecord instance = new TraceRecord();

        public Builder setName(String name) { instance.name = name; return this; }
        public Builder setStartTime(long time) { instance.startTime = time; return this; }
        public Builder setDuration(long duration) { instance.duration = duration; return this; }

        /** Copies the instance when it was already handed out by build(). */
        public void ensureMutable() {}

        public TraceRecord build() {
            TraceRecord built = instance;
            instance = new TraceRecord();
            instance.name = built.name;
            instance.startTime = built.startTime;
            instance.duration = built.duration;
            instance.subtraces.addAll(built.subtraces);
            instance.sessions.addAll(built.sessions);
            return built;
        }
    }
}
